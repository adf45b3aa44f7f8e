/*
 * Holds one country entry, a code and a display name, read from the JSON list that
 * ProfileCountryResponse carries.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileCountryDataResponse implements Serializable {

    /**
     * Filled from the JSON key country_code, and stays null when that key is absent.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("country_name")
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
