package com.fenravo.swstudent.common.data.models.api_get.verify_otp;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class VerifyOtpResponseModel implements Serializable {
    @a
    @c_2("data")
    private VerifyOtpData data;

    @a
    @c_2("error")
    private boolean error;

    @a
    @c_2("message")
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

    /**
     * Non-static inner class: creating one with new needs an enclosing VerifyOtpResponseModel
     * instance.
     */
    public class VerifyOtpData {
        @a
        @c_2("auth_token")
        private String authToken;

        public String getAuthToken() {
            return authToken;
        }
    }
}
