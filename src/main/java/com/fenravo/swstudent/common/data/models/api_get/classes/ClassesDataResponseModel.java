/*
 * Data block of the classes reply: course name, student count, and two lists. Gson decodes the
 * lists into ClassesCompletedResponseModel and ClassUpComingResponseModel items.
 */
package com.fenravo.swstudent.common.data.models.api_get.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassesDataResponseModel implements Serializable {
    /**
     * Each list is null when its key is missing, so both list getters need null checks.
     */
    @Expose
    @SerializedName("completed")
    private List<ClassesCompletedResponseModel> completed = null;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    /**
     * Sent as a String, so it must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("number_of_students")
    private String numberOfStudents;
    @Expose
    @SerializedName("upcoming")
    private List<ClassUpComingResponseModel> upcoming = null;

    public List<ClassesCompletedResponseModel> getCompleted() {
        return this.completed;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getNumberOfStudents() {
        return this.numberOfStudents;
    }

    public List<ClassUpComingResponseModel> getUpcoming() {
        return this.upcoming;
    }
}
