package com.fenravo.swstudent.common.data.models.api_get.profile.timezone;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * One time zone entry; countryCode links it to a country, but nothing here checks that link.
 */
public class ProfileTimeZoneDataResponse implements Serializable {

    @a
    @c_2("country_code")
    private String countryCode;
    @a
    @c_2("id")
    private String id;
    @a
    @c_2("zone_name")
    private String zoneName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getZoneName() {
        return zoneName;
    }
}
