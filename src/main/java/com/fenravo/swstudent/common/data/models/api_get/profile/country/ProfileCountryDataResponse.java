package com.fenravo.swstudent.common.data.models.api_get.profile.country;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * One country entry; either field is null when never assigned, and the getters return it
 * unchanged.
 */
public class ProfileCountryDataResponse implements Serializable {

    @a
    @c_2("country_code")
    private String countryCode;
    @a
    @c_2("country_name")
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
