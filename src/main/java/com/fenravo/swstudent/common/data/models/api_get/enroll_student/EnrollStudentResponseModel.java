package com.fenravo.swstudent.common.data.models.api_get.enroll_student;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class EnrollStudentResponseModel implements Serializable {

    /**
     * The field is named courseId but is annotated with "data".
     */
    @a
    @c_2("data")
    private String courseId;

    /**
     * A String here, not a boolean as in the other responses.
     */
    @a
    @c_2("error")
    private String error;

    @a
    @c_2("message")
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
