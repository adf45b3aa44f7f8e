/*
 * Sets the fragment's package-private presenter field directly, which only same-package code can
 * do.
 */
package com.fenravo.swstudent.feature.my_classes.upcoming;

public final class UpcomingClassesInjector {

    public static void inject(UpcomingClassesFragment target, UpcomingClassesPresenter<UpcomingClassesView> presenter) {
        target.presenter = presenter;
    }
}
