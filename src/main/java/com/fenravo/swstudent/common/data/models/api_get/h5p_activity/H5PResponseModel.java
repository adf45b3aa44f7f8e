package com.fenravo.swstudent.common.data.models.api_get.h5p_activity;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class H5PResponseModel implements Serializable {

    /**
     * Null until filled, and nothing here ties it to error.
     */
    @a
    @c_2("data")
    private H5PDataResponseModel data = null;
    @a
    @c_2("error")
    private boolean error;
    @a
    @c_2("message")
    private String message;

    public H5PDataResponseModel getData() {
        return data;
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

}
