/*
 * Assigns the given presenter to the activity's presenter field, which the activity reads after
 * injection.
 */
package com.fenravo.swstudent.feature.new_upcoming;

public final class NewUpcomingActivityInjector {

    public static void injectPresenter(NewUpcomingClassActivity instance,
                                       NewUpcomingPresenter<NewUpcomingView> newUpcomingPresenter) {
        instance.presenter = newUpcomingPresenter;
    }
}
