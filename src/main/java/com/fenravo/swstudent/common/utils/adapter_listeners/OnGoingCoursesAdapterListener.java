package com.fenravo.swstudent.common.utils.adapter_listeners;

import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;

public interface OnGoingCoursesAdapterListener {
    void onCourseClick(CoursesDataResponseModel course);

    void onCoursePayClick(CoursesDataResponseModel course);

    void onCourseViewActivityClick(CoursesDataResponseModel course);
}
