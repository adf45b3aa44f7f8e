/*
 * One student's row in a class-details reply, held in the student list of
 * ClassDetailsDataResponseModel. Gson reads the four snake_case keys, and every value, attendance
 * status included, stays a raw String. Serializable lets the row go through Java serialization
 * along with its parent.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassDetailStudentDataResponse implements Serializable {
    @Expose
    @SerializedName("attendance_status")
    private String attendanceStatus;
    @Expose
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("student_name")
    private String studentName;

    public String getAttendanceStatus() {
        return this.attendanceStatus;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public String getStudentName() {
        return this.studentName;
    }
}
