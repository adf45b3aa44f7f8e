/*
 * Holds one time zone entry from the list in ProfileTimezoneResponse: its id, its display name and
 * the country code it belongs to.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileTimeZoneDataResponse implements Serializable {

    /**
     * Uses the same JSON key, country_code, as ProfileCountryDataResponse.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("zone_name")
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
