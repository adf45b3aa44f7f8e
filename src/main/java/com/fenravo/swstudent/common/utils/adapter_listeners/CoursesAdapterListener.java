package com.fenravo.swstudent.common.utils.adapter_listeners;

import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;

public interface CoursesAdapterListener {
    void onCourseClick(CoursesDataResponseModel model);

    void onViewActivityCLick(CoursesDataResponseModel model);
}
