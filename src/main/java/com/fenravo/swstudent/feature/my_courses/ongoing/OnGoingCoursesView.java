/*
 * Callbacks the presenter uses to hand back results: the course list, a payment client token for a
 * course, or an error message.
 */
package com.fenravo.swstudent.feature.my_courses.ongoing;

import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface OnGoingCoursesView extends MvpView {

    void showCourses(List<CoursesDataResponseModel> courses);

    void openPayment(String courseId, String clientToken);

    void showError(String message);
}
