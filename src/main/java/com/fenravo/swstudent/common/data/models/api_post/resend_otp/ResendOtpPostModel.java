/*
 * Request body asking for a new one-time code, sent as an email plus an otp_for value.
 */
package com.fenravo.swstudent.common.data.models.api_post.resend_otp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResendOtpPostModel implements Serializable {

    @SerializedName("email")
    private String email;

    @SerializedName("otp_for")
    private String otpFor;

    /**
     * There are no getters, so these values are only read back through serialization.
     */
    public ResendOtpPostModel(String email, String otpFor) {
        this.email = email;
        this.otpFor = otpFor;
    }
}
