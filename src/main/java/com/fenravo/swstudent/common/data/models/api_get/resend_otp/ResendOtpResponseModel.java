package com.fenravo.swstudent.common.data.models.api_get.resend_otp;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class ResendOtpResponseModel implements Serializable {
    /**
     * Primitive boolean, so it reads false when never assigned.
     */
    @a
    @c_2("error")
    private boolean error;
    @a
    @c_2("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }
}
