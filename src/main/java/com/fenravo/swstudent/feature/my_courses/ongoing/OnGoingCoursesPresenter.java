/*
 * Actions the ongoing-courses screen asks of its presenter: load courses, store the selected
 * course id and service type, and request a payment token.
 */
package com.fenravo.swstudent.feature.my_courses.ongoing;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface OnGoingCoursesPresenter<V extends OnGoingCoursesView> extends MvpPresenter<V> {

    void loadOngoingCourses();

    void saveServiceType(String selectedServiceType);

    void createPaymentToken(String courseId , String amount);

    void saveCourseId(String selectedCourseId);
}
