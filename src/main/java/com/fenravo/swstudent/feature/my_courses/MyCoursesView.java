/*
 * View contract for the courses screen; besides the base calls, it receives a course's non-empty
 * list of completed classes.
 */
package com.fenravo.swstudent.feature.my_courses;

import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface MyCoursesView extends MvpView {

  void showCompletedClasses(List<ClassesCompletedResponseModel> models);

}
