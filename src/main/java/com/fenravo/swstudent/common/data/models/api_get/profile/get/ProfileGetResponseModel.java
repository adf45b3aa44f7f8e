package com.fenravo.swstudent.common.data.models.api_get.profile.get;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class ProfileGetResponseModel implements Serializable {
    @a
    @c_2("data")
    private ProfileGetDataModel data;

    /**
     * Primitive boolean, so it reads false when never assigned; data may still be null.
     */
    @a
    @c_2("error")
    private boolean error;

    @a
    @c_2("message")
    private String message;

    public ProfileGetDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }
}
