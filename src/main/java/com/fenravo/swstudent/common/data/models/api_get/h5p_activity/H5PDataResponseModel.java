/*
 * Course progress block: the course name, its list of activities, the percentage of activities
 * completed and the count of activities remaining.
 */
package com.fenravo.swstudent.common.data.models.api_get.h5p_activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class H5PDataResponseModel implements Serializable {

    @Expose
    @SerializedName("arr_course_activities")
    private List<H5PCourseResponseModel> arrCourseActivities = null;
    /**
     * Both counters are ints taken straight from the reply, not derived from the activity list.
     * Nothing checks that they agree with its size, and missing keys read as 0.
     */
    @Expose
    @SerializedName("completed_activities_percentage")
    private int completedActivitiesPercentage;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("remaining_activities")
    private int remainingActivities;

    public List<H5PCourseResponseModel> getArrCourseActivities() {
        return arrCourseActivities;
    }

    public int getCompletedActivitiesPercentage() {
        return completedActivitiesPercentage;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getRemainingActivities() {
        return remainingActivities;
    }
}
