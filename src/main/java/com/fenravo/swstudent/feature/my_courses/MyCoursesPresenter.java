/*
 * Adds one call to the base presenter, loading the classes of a given course.
 */
package com.fenravo.swstudent.feature.my_courses;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface MyCoursesPresenter<V extends MyCoursesView> extends MvpPresenter<V> {
  void loadClasses(String courseId);
}
