package com.fenravo.swstudent.feature.my_courses.completed;

/**
 * Implemented by the host activity, which CompletedCoursesFragment casts in setUp.
 */
public interface CompletedCourseListener {

  /**
   * query is the selected course's id.
   */
  void onCourseSelected(String query);
}
