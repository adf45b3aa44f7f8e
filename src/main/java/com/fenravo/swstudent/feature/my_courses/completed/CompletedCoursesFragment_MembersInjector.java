/*
 * Assigns the presenter into the fragment's package-private field, which only code in this package
 * can reach.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

public final class CompletedCoursesFragment_MembersInjector {
  public static void injectPresenter(CompletedCoursesFragment instance,
      CompletedCoursesPresenter<CompletedCoursesView> presenter) {
    instance.presenter = presenter;
  }
}
