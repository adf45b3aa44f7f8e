/*
 * Only the constructor sets the eight fields, since there are no setters, and Gson writes each
 * field under the snake_case key shown on it.
 */
package com.fenravo.swstudent.common.data.models.api_post.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile update body, under the same names the profile is read back with.
 */
public class ProfilePostModel {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The country code is a key of its own, so the server receives the code and the mobile number
     * separately.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("occupation")
    private String occupation;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("zone_id")
    private String zoneId;

    /**
     * All eight parameters are Strings taken by position, so swapping two of them, such as mobile
     * and countryCode, still compiles and sends each value under the wrong key.
     */
    public ProfilePostModel(String name, String mobile, String countryCode, String dob, String gender,
                            String occupation, String nationality, String zoneId) {
        this.name = name;
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.dob = dob;
        this.gender = gender;
        this.occupation = occupation;
        this.nationality = nationality;
        this.zoneId = zoneId;
    }
}
