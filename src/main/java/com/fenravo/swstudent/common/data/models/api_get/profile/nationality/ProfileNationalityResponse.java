package com.fenravo.swstudent.common.data.models.api_get.profile.nationality;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class ProfileNationalityResponse implements Serializable {

    /**
     * Starts as null, so getData can return null; it hands back the stored list itself, not a
     * copy.
     */
    @a
    @c_2("data")
    private List<ProfileNationalityDataResponse> data = null;
    /**
     * Boxed Boolean: null when unset, and unboxing it in a condition then throws.
     */
    @a
    @c_2("error")
    private Boolean error;
    @a
    @c_2("message")
    private String message;

    public List<ProfileNationalityDataResponse> getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
