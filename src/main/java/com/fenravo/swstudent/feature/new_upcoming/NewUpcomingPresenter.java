/*
 * Declares what the upcoming-classes screen asks of its presenter: loading classes by type,
 * loading terms and enrolling in a course.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface NewUpcomingPresenter<V extends NewUpcomingView> extends MvpPresenter<V> {

    void loadUpcomingClasses(String type, boolean isShowDialog, boolean isShowMsg);

    void loadTermsConditions();

    void enrollInCourse(int courseId, String amount);

}
