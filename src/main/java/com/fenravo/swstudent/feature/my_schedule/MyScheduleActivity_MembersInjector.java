/*
 * Assigns an already built presenter straight into the activity's presenter field, so that field
 * has to be visible within this package.
 */
package com.fenravo.swstudent.feature.my_schedule;

public final class MyScheduleActivity_MembersInjector {
    public static void injectPresenter(MyScheduleActivity activity,
                                       MyScheduleCalendarPresenter<MyScheduleView> presenter) {
        activity.presenter = presenter;
    }
}
