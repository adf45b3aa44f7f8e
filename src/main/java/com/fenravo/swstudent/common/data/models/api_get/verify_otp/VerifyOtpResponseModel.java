/*
 * Reads the OTP verification reply, which holds an error flag, a message and a data object with an
 * auth token, kept in the inner VerifyOtpData.
 */
package com.fenravo.swstudent.common.data.models.api_get.verify_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyOtpResponseModel implements Serializable {
    /**
     * Null when the reply has no data object, so getData().getAuthToken() would then throw a
     * NullPointerException.
     */
    @Expose
    @SerializedName("data")
    private VerifyOtpData data;

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("message")
    private String message;

    public VerifyOtpData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    public class VerifyOtpData {
        @Expose
        @SerializedName("auth_token")
        private String authToken;

        public String getAuthToken() {
            return authToken;
        }
    }
}
