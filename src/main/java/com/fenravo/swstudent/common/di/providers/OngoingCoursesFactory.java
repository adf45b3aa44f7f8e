/*
 * Turns a caller-built OnGoingCoursesPresenterImpl into the OnGoingCoursesPresenter AppModule
 * returns for it; there is no Factory or Provider here, so the implementation must already exist.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Preconditions;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesView;

public final class OngoingCoursesFactory  {

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static OnGoingCoursesPresenter<OnGoingCoursesView> provideOngoingCourses(AppModule instance, OnGoingCoursesPresenterImpl<OnGoingCoursesView> presenter) {
        return Preconditions.checkNotNull(instance.provideOnGoingCoursesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }


}
