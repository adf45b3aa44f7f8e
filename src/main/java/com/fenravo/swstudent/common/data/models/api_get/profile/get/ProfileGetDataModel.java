package com.fenravo.swstudent.common.data.models.api_get.profile.get;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * Flat profile record in which every field is a String, so no date or number parsing happens here.
 */
public class ProfileGetDataModel implements Serializable {
    /**
     * Country and nationality each arrive as a code plus a display name, stored as separate
     * fields; nothing here keeps each pair consistent.
     */
    @a
    @c_2("country_code")
    private String countryCode;

    @a
    @c_2("country_name")
    private String countryName;

    /**
     * dob stays raw text, so callers must parse it themselves and handle null.
     */
    @a
    @c_2("dob")
    private String dob;

    @a
    @c_2("email")
    private String email;

    @a
    @c_2("gender")
    private String gender;

    @a
    @c_2("mobile")
    private String mobile;

    @a
    @c_2("name")
    private String name;

    @a
    @c_2("nationality")
    private String nationality;

    @a
    @c_2("nationality_name")
    private String nationalityName;

    @a
    @c_2("occupation")
    private String occupation;

    @a
    @c_2("profile_image_url")
    private String profileImageUrl;

    @a
    @c_2("school_location")
    private String schoolLocation;

    /**
     * zoneId and zoneName are likewise independent of each other.
     */
    @a
    @c_2("zone_id")
    private String zoneId;

    @a
    @c_2("zone_name")
    private String zoneName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getSchoolLocation() {
        return schoolLocation;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }
}
