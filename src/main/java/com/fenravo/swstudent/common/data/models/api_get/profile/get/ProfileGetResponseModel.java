/*
 * Wraps the profile reply, which holds the data object as a ProfileGetDataModel plus an error flag
 * and a message.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileGetResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    private ProfileGetDataModel data;

    /**
     * A primitive boolean, so a missing error key reads as false.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no data object.
     */
    public ProfileGetDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }
}
