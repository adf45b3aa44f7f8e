/*
 * Sign-up request body carrying a name, email, password, password confirmation and user group,
 * each as a string under a snake_case key.
 */
package com.fenravo.swstudent.common.data.models.api_post.sign_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterPostModel implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Sent as given; nothing here checks that it matches password.
     */
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    @SerializedName("user_group")
    @Expose
    private String userGroup;

    /**
     * Argument order must follow the field order above, and five strings in a row are easy to pass
     * in the wrong slot.
     */
    public RegisterPostModel(String name, String email, String password, String confirmPassword, String userGroup) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.userGroup = userGroup;
    }
}
