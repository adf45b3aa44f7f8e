package com.fenravo.swstudent.common.data.models.api_get.profile.nationality;

import d.c.b.y.a;
import d.c.b.y.c_2;

/**
 * One nationality entry; id is a String, not a number.
 */
public class ProfileNationalityDataResponse {
    @a
    @c_2("id")
    private String id;

    @a
    @c_2("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
