/*
 * View contract for the completed course list, which gets either a non-empty course list or an
 * error message to show in its place.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface CompletedCoursesView extends MvpView {
  void showCourses(List<CoursesDataResponseModel> models);

  void showError(String message);
}
