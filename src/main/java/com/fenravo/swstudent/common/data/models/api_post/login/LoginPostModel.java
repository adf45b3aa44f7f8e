/*
 * Login body whose three fields are set once by the constructor and written by Gson as email,
 * password and user_group.
 */
package com.fenravo.swstudent.common.data.models.api_post.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPostModel {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("user_group")
    private String userGroup;

    /**
     * No argument is checked here, and under Gson's default null handling a null argument is left
     * out of the JSON.
     */
    public LoginPostModel(String email, String password, String userGroup) {
        this.email = email;
        this.password = password;
        this.userGroup = userGroup;
    }
}
