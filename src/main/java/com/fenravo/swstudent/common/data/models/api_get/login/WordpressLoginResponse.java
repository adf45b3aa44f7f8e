package com.fenravo.swstudent.common.data.models.api_get.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the H5P host's WordPress login.
 */
public class WordpressLoginResponse {
    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
