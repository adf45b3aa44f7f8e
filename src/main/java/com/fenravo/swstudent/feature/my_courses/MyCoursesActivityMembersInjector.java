/*
 * Assigns the presenter into the activity's package-private field, which only code in this same
 * package can reach.
 */
package com.fenravo.swstudent.feature.my_courses;

public final class MyCoursesActivityMembersInjector {
  public static void injectPresenter(MyCoursesActivity instance,
      MyCoursesPresenter<MyCoursesView> presenter) {
    instance.presenter = presenter;
  }
}
