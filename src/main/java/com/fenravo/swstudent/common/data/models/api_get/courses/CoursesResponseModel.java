/*
 * Wraps the course list reply: an error flag, a message, and the CoursesDataResponseModel items
 * under the data key.
 */
package com.fenravo.swstudent.common.data.models.api_get.courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoursesResponseModel implements Serializable {

    /**
     * Stays null when the reply has no data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<CoursesDataResponseModel> data = null;
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public List<CoursesDataResponseModel> getData() {
        return data;
    }

    /**
     * A missing error key reads as false.
     */
    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
