package com.fenravo.swstudent.common.data.models.api_post.forgot_pass;

import d.c.b.y.c_2;

/**
 * Class to Resend Otp data.
 */

public class ForgotResendOtpPostModel {

    @c_2("email")
    private String email;
    @c_2("otp_for")
    private String otpFor;

    /**
     * Both parameters are Strings, so swapping email and otpFor still compiles; argument order
     * matters.
     */
    public ForgotResendOtpPostModel(String email, String otpFor) {
        this.email = email;
        this.otpFor = otpFor;
    }
}
