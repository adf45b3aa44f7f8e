/*
 * Carries the reply to an enrollment request as three strings: the data value, an error value and
 * a message.
 */
package com.fenravo.swstudent.common.data.models.api_get.enroll_student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnrollStudentResponseModel implements Serializable {

    /**
     * Gson matches the JSON key data from the annotation, not from the Java name, and stores it in
     * courseId.
     */
    @Expose
    @SerializedName("data")
    private String courseId;

    /**
     * Error is a String, so a JSON boolean arrives as the text true or false.
     */
    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("message")
    private String message;

    public String getCourseId() {
        return courseId;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
