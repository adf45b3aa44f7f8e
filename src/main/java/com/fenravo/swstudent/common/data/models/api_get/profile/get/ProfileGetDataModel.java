/*
 * Holds a user's profile as read from the data object of ProfileGetResponseModel. Every field is a
 * String mapped from its snake_case JSON key and exposed through a getter. Several come in pairs
 * of a code or id and a display name, in the same shape as the entries of the country, nationality
 * and timezone list replies.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileGetDataModel implements Serializable {
    /**
     * Paired with countryName, under the same keys that ProfileCountryDataResponse uses.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("country_name")
    private String countryName;

    /**
     * Kept as the raw JSON string, and nothing here parses it.
     */
    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Paired with nationalityName, in the same shape as the id and name of
     * ProfileNationalityDataResponse.
     */
    @Expose
    @SerializedName("nationality")
    private String nationality;

    @Expose
    @SerializedName("nationality_name")
    private String nationalityName;

    @Expose
    @SerializedName("occupation")
    private String occupation;

    @Expose
    @SerializedName("profile_image_url")
    private String profileImageUrl;

    @Expose
    @SerializedName("school_location")
    private String schoolLocation;

    /**
     * Paired with zoneName, in the same shape as the id and zone_name of
     * ProfileTimeZoneDataResponse.
     */
    @Expose
    @SerializedName("zone_id")
    private String zoneId;

    @Expose
    @SerializedName("zone_name")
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
