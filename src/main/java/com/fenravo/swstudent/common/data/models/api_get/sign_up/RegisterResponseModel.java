package com.fenravo.swstudent.common.data.models.api_get.sign_up;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class RegisterResponseModel implements Serializable {
    @a
    @c_2("data")
    private RegisterUserData data;

    @a
    @c_2("error")
    private boolean error;

    @a
    @c_2("message")
    private String message;

    public RegisterUserData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing RegisterResponseModel
     * instance.
     */
    public class RegisterUserData {
        /**
         * Primitive int, so 0 when never assigned.
         */
        @a
        @c_2("user_id")
        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
