/*
 * Wraps the nationality list reply, which holds a list of ProfileNationalityDataResponse entries
 * with an error flag and a message.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.nationality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileNationalityResponse implements Serializable {

    /**
     * Starts as null and stays null if the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    private List<ProfileNationalityDataResponse> data = null;
    /**
     * A boxed Boolean, so it is null when the error key is missing.
     */
    @Expose
    @SerializedName("error")
    private Boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public List<ProfileNationalityDataResponse> getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
