/*
 * Reads the resend-OTP reply, which carries only an error flag and a message and no data object.
 */
package com.fenravo.swstudent.common.data.models.api_get.resend_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResendOtpResponseModel implements Serializable {
    /**
     * A primitive, so a missing error key reads as false.
     */
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }
}
