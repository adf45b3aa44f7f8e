/*
 * Adds one call to the base presenter, fetching the user's completed courses.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface CompletedCoursesPresenter<V extends CompletedCoursesView> extends MvpPresenter<V> {

  void loadCompletedCourses();
}
