/*
 * Callbacks a schedule presenter uses to drive the screen: draw the calendar with its slots, show
 * the slots for one date, or show the empty and no-events states.
 */
package com.fenravo.swstudent.feature.my_schedule;

import com.fenravo.swstudent.common.data.models.api_get.my_schedule.CourseSlotsItem;
import com.fenravo.swstudent.common.data.models.functional.CalenderEventModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.LinkedHashMap;
import java.util.List;

public interface MyScheduleView extends MvpView {

    void showSlotsForDate(String date, int position, String day);

    void showCalendar(LinkedHashMap<String, List<CourseSlotsItem>> courseSlotsItems, List<CalenderEventModel> eventList);

    void showEmptySchedule();

    void showNoEvents();
}
