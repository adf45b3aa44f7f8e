/*
 * Wraps the course activity reply: an error flag, a message and a single H5PDataResponseModel
 * under data.
 */
package com.fenravo.swstudent.common.data.models.api_get.h5p_activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class H5PResponseModel implements Serializable {

    /**
     * Gson replaces the explicit null only when a data key is present, so a reply without one
     * leaves getData() null.
     */
    @Expose
    @SerializedName("data")
    private H5PDataResponseModel data = null;
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public H5PDataResponseModel getData() {
        return data;
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

}
