/*
 * Lets the completed course list report the picked course's id to its host activity.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

public interface CompletedCourseListener {

  void onCourseSelected(String courseId);
}
