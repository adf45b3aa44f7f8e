/*
 * Password-reset body holding the email, the otp and the new password twice, written by Gson as
 * email, otp, password and confirm_password.
 */
package com.fenravo.swstudent.common.data.models.api_post.reset_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPassPostModel {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("confirm_password")
    private String confirmPassword;

    /**
     * Nothing here compares password with confirmPassword; both are stored and sent exactly as
     * given.
     */
    public ResetPassPostModel(String email, String otp, String password, String confirmPassword) {
        this.email = email;
        this.otp = otp;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
