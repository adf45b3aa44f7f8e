/*
 * Same shape as the completed-classes binding but for courses: a static method takes the finished
 * CompletedCoursesPresenterImpl and returns AppModule's CompletedCoursesPresenter for it.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Preconditions;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesView;

public final class CompletedCoursesFactory {

    /**
     * The module method called is provideCompletedCoursesPresenter, not provideCompletedCourses; a
     * null result throws NullPointerException with the fixed message.
     */
    public static CompletedCoursesPresenter<CompletedCoursesView> provideCompletedCourses(AppModule instance, CompletedCoursesPresenterImpl<CompletedCoursesView> presenter) {
        return Preconditions.checkNotNull(instance.provideCompletedCoursesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
