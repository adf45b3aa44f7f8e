/*
 * Wraps the country list reply, which holds a list of ProfileCountryDataResponse entries plus an
 * error flag and a message, each mapped by its JSON key.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileCountryResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private List<ProfileCountryDataResponse> data = null;
    /**
     * A boxed Boolean, so it stays null when the reply omits the error key.
     */
    @Expose
    @SerializedName("error")
    private Boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public List<ProfileCountryDataResponse> getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
