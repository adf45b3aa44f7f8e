/*
 * Assigns a presenter to the fragment's package-private presenter field.
 */
package com.fenravo.swstudent.feature.my_courses.ongoing;

public final class OnGoingCoursesFragmentInjector {
    public static void inject(OnGoingCoursesFragment instance, OnGoingCoursesPresenter<OnGoingCoursesView> value) {
        instance.presenter = value;
    }
}
