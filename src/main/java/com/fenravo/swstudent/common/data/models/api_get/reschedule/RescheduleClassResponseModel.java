package com.fenravo.swstudent.common.data.models.api_get.reschedule;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class RescheduleClassResponseModel implements Serializable {
    /**
     * Starts as null; getData returns the stored list itself, so a caller's changes show up here.
     */
    @a
    @c_2("data")
    private List<RescheduleClassDataResponseModel> data = null;

    /**
     * Primitive, so false when never assigned.
     */
    @a
    @c_2("error")
    private boolean error;

    @a
    @c_2("message")
    private String message;

    public List<RescheduleClassDataResponseModel> getData() {
        return data;
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
