/*
 * Presenter contract for the upcoming-classes screen: one course-type read and three setters that
 * store the tapped class's id, name and date.
 */
package com.fenravo.swstudent.feature.my_classes.upcoming;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface UpcomingClassesPresenter<V extends UpcomingClassesView> extends MvpPresenter<V> {
    void setClassDate(String date);
    String getCourseType();
    void setClassName(String name);
    void saveClassId(String id);
}
