/*
 * Callbacks the presenter uses to deliver fetched data; setUserToken arrives before
 * showActivities, whose URL argument is empty on an initial load.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import com.fenravo.swstudent.common.data.models.api_get.h5p_activity.H5PCourseResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface H5PView extends MvpView {
    void showProgress(int completedActivitiesPercentage, int remainingActivities);

    void showActivities(List<H5PCourseResponseModel> arrCourseActivities, String url);

    void showCourseName(String course_name);

    void setUserToken(String userToken);
}
