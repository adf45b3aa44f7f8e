/*
 * Request body pairing an email with an otp_for value, both set by the constructor. Unlike
 * ForgotPassPostModel, it is not Serializable.
 */
package com.fenravo.swstudent.common.data.models.api_post.forgot_pass;

import com.google.gson.annotations.SerializedName;

/**
 * Class to Resend Otp data.
 */

public class ForgotResendOtpPostModel {

    @SerializedName("email")
    private String email;
    @SerializedName("otp_for")
    private String otpFor;

    public ForgotResendOtpPostModel(String email, String otpFor) {
        this.email = email;
        this.otpFor = otpFor;
    }
}
