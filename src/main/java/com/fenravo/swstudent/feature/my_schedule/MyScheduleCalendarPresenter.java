/*
 * Presenter contract for loading one month's calendar events into an attached schedule view.
 */
package com.fenravo.swstudent.feature.my_schedule;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface MyScheduleCalendarPresenter<V extends MyScheduleView>
        extends MvpPresenter<V> {
    void loadEvents(int month, int year);
}
