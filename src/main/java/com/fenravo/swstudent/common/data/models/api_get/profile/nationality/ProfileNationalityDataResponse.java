/*
 * Holds one nationality entry, an id and a display name, from the list that
 * ProfileNationalityResponse carries.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.nationality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileNationalityDataResponse implements Serializable {
    /**
     * Kept as a String even though it serves as an id.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
