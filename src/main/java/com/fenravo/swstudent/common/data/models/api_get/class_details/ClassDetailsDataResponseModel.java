/*
 * Data block of a class-details reply: course, slot and timing text plus the student list, whose
 * items Gson decodes into ClassDetailStudentDataResponse. Only deserialization sets the fields,
 * and every scalar arrives as a String.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassDetailsDataResponseModel implements Serializable {
    /**
     * Starts null and stays null when the reply has no "arr_students" key, so getArrStudents needs
     * a null check before iterating. An empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("arr_students")
    private List<ClassDetailStudentDataResponse> arrStudents = null;
    /**
     * Kept as text rather than a boolean, so checking whether attendance was taken means comparing
     * strings.
     */
    @Expose
    @SerializedName("attendance_taken")
    private String attendanceTaken;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("slot_id")
    private String slotId;
    @Expose
    @SerializedName("slot_name")
    private String slotName;
    /**
     * The slot number is a String, so it must be parsed before numeric use.
     */
    @Expose
    @SerializedName("slot_number")
    private String slotNumber;
    /**
     * Start and end arrive as one combined string, which nothing here splits or parses.
     */
    @Expose
    @SerializedName("start_and_end_time")
    private String startAndEndTime;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("teacher_id")
    private String teacherId;

    public List<ClassDetailStudentDataResponse> getArrStudents() {
        return this.arrStudents;
    }

    public String getAttendanceTaken() {
        return this.attendanceTaken;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getSlotName() {
        return this.slotName;
    }

    public String getSlotNumber() {
        return this.slotNumber;
    }

    public String getStartAndEndTime() {
        return this.startAndEndTime;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTeacherId() {
        return this.teacherId;
    }
}
