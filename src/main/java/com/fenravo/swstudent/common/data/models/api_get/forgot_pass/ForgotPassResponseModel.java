package com.fenravo.swstudent.common.data.models.api_get.forgot_pass;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class ForgotPassResponseModel implements Serializable {
    @a
    @c_2("data")
    private ForgotPassData data;
    @a
    @c_2("error")
    private boolean error;
    @a
    @c_2("message")
    private String message;

    public ForgotPassData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    /**
     * As a non-static inner class, each instance needs an enclosing ForgotPassResponseModel and
     * holds a reference to it.
     */
    public class ForgotPassData {
        @a
        @c_2("email")
        private String email;

        public String getEmail() {
            return email;
        }
    }
}
