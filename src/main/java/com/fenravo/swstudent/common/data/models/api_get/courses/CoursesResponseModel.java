package com.fenravo.swstudent.common.data.models.api_get.courses;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class CoursesResponseModel implements Serializable {

    /**
     * Starts null, so getData may return null; check it before iterating.
     */
    @a
    @c_2("data")
    private List<CoursesDataResponseModel> data = null;
    /**
     * Primitive, so it reads false unless set.
     */
    @a
    @c_2("error")
    private boolean error;
    @a
    @c_2("message")
    private String message;

    public List<CoursesDataResponseModel> getData() {
        return data;
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
