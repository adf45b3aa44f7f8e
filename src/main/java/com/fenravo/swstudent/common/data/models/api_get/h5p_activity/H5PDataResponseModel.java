package com.fenravo.swstudent.common.data.models.api_get.h5p_activity;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class H5PDataResponseModel implements Serializable {

    /**
     * May be null, so check before iterating.
     */
    @a
    @c_2("arr_course_activities")
    private List<H5PCourseResponseModel> arrCourseActivities = null;
    /**
     * A plain int with no range check here, so values outside 0–100 pass through unchanged.
     */
    @a
    @c_2("completed_activities_percentage")
    private int completedActivitiesPercentage;
    @a
    @c_2("course_name")
    private String courseName;
    @a
    @c_2("remaining_activities")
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
