package com.fenravo.swstudent.common.data.models.api_get.profile.country;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class ProfileCountryResponse implements Serializable {

    /**
     * Starts as null, so getData can return null; it hands back the stored list itself, not a
     * copy.
     */
    @a
    @c_2("data")
    private List<ProfileCountryDataResponse> data = null;
    /**
     * Boxed Boolean: it is null when unset, and unboxing null in a condition throws
     * NullPointerException.
     */
    @a
    @c_2("error")
    private Boolean error;
    @a
    @c_2("message")
    private String message;

    public List<ProfileCountryDataResponse> getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
