/*
 * Shows a month calendar grid, a row of month tabs, a weekday header and a list of class slots for
 * one date. onCreate binds views, injects and attaches the presenter, then setupViews prepares
 * formats, today's date, the slot list and tabs, adds swipe handling and asks the presenter for
 * the displayed month's events. showCalendar receives a map from date string to slots, lists
 * today's slots and rebuilds the grid; showSlotsForDate lists another date's slots. Swipes, tab
 * selection and the today button change the month through displayedMonth and displayedYear.
 */
package com.fenravo.swstudent.feature.my_schedule;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.CourseSlotsItem;
import com.fenravo.swstudent.common.data.models.functional.CalenderEventModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.OnSwipeTouchListener;
import com.fenravo.swstudent.feature.adapter.MyScheduleCalendarAdapter;
import com.fenravo.swstudent.feature.adapter.GridCellAdapter;
import com.fenravo.swstudent.feature.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class MyScheduleActivity extends BaseActivity implements MyScheduleView {

    @BindView(R.id.calendar)
    GridView calendarView;

    @BindView(R.id.currentMonth)
    TextView currentMonth;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.recyclerview_scheduler)
    RecyclerView recyclerview_scheduler;

    @BindView(R.id.tv_no_event)
    TextView tv_no_event;

    @BindView(R.id.tv_today)
    TextView tv_today;

    @BindView(R.id.days_name_layout)
    LinearLayout days_name_layout;

    /**
     * Reassigned by the today button and moved by refreshCalendar to the first day of the
     * displayed month, so its date is not always today.
     */
    @SuppressLint("NewApi")
    private Calendar calendar;

    private List<String> eventDates;
    private SimpleDateFormat monthFormat, dayFormat, dateFormat;

    private MyScheduleCalendarAdapter courseSlotsAdapter;
    private List<CourseSlotsItem> courseSlots;
    /**
     * Keys are date strings; the field is replaced by each showCalendar call and read by
     * showSlotsForDate and by every grid rebuild.
     */
    private LinkedHashMap<String, List<CourseSlotsItem>> coursesByDate;
    private GridCellAdapter gridCellAdapter;

    /**
     * displayedMonth runs from 1 to 12, unlike the 0-based Calendar.MONTH; refreshCalendar
     * subtracts 1 again before setting the calendar.
     */
    @SuppressLint("NewApi")
    private int displayedMonth, displayedYear;
    private String currentMonthLabel, dayLabel, todayDate, selectedMonth;
    private String monthPattern, dayPattern, datePattern;

    /**
     * selectedTabIndex and selectedMonth are set only in the delayed tab runnables, and
     * selectedDay keeps its -1 in this class.
     */
    private int selectedTabIndex = -1;
    private int selectedDay = -1;
    private String[] weekdayNames = null;
    private String[] monthNames = null;
    private RelativeLayout.LayoutParams tabLayoutParams = null;

    private Typeface boldTypeface;

    MyScheduleCalendarPresenter<MyScheduleView> presenter;

    @OnClick({R.id.tv_today, R.id.schedule_back, R.id.schedule_add_availability})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.schedule_back:
                onBackPressed();
                break;

            case R.id.tv_today:
                // Resets the month, year and today's date string to now; this case only asks the
                // presenter for events and redraws nothing itself.
                calendar = Calendar.getInstance(Locale.getDefault());
                // Calendar.MONTH counts from 0, so March gives 2 and displayedMonth becomes 3.
                displayedMonth = calendar.get(Calendar.MONTH) + 1;
                displayedYear = calendar.get(Calendar.YEAR);
                todayDate = dateFormat.format(calendar.getTime());
                presenter.loadEvents(displayedMonth, displayedYear);
                break;

            case R.id.schedule_add_availability:
                addAvailability();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_schedule);
        // Views are bound before injection and attachView, and setupViews runs last because it
        // reads bound views and calls the presenter.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        hideKeyboard();
        presenter.attachView(this);
        setupViews();
    }

    protected void setupViews() {
        //initialize views

        courseSlots = new ArrayList<>();
        coursesByDate = new LinkedHashMap<>();
        eventDates = new ArrayList<>();
        // "MMMM yyyy" gives the full month name and four-digit year for the header, and
        // setupMonthTabs searches that text for names from months_array. Without a locale
        // argument, SimpleDateFormat uses the default locale, so the month names follow the device
        // language. todayDate uses "dd/MM/yyyy" and is the key passed to
        // CommonUtils.getClassesForDate.
        monthPattern = "MMMM yyyy";
        datePattern = "dd/MM/yyyy";
        dayPattern = "dd";
        monthFormat = new SimpleDateFormat(monthPattern);
        dayFormat = new SimpleDateFormat(dayPattern);
        dateFormat = new SimpleDateFormat(datePattern);

        calendar = Calendar.getInstance(Locale.getDefault());
        displayedMonth = calendar.get(Calendar.MONTH) + 1;
        displayedYear = calendar.get(Calendar.YEAR);
        Log.d("ClassNotesActivity", "Calendar Instance:= Month: " + displayedMonth + " Year: " + displayedYear);
        currentMonthLabel = monthFormat.format(calendar.getTime());
        currentMonth.setText(currentMonthLabel);
        dayLabel = dayFormat.format(calendar.getTime());
        todayDate = dateFormat.format(calendar.getTime());

        recyclerview_scheduler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the courseSlots list and today's two-digit day label; showCalendar and
        // showSlotsForDate refill that same list in place and notify the adapter.
        courseSlotsAdapter = new MyScheduleCalendarAdapter(this, courseSlots, dayLabel);
        recyclerview_scheduler.setAdapter(courseSlotsAdapter);

        // Tabs come before the weekday header because setupMonthTabs loads boldTypeface, which the
        // header cells use.
        setupMonthTabs();
        setupWeekdayHeader();

        //Add mobile gesture listener on calender
        calendarView.setOnTouchListener(new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeTop() {
                return true;
            }

            @Override
            public boolean onSwipeRight() {
                changeMonth("prev");
                return true;
            }

            @Override
            public boolean onSwipeLeft() {
                changeMonth("next");
                return true;
            }

            @Override
            public boolean onSwipeBottom() {
                return true;
            }
        });

        presenter.loadEvents(displayedMonth, displayedYear);
    }

    private void setupMonthTabs() {
        //get months from XML
        monthNames = getResources().getStringArray(R.array.months_array);
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/swanse_bold.TTF");
        tab_layout.removeAllTabs();
        for (int monthIndex = 0; monthIndex < monthNames.length; monthIndex++) {
            TabLayout.Tab monthTab = tab_layout.newTab();
            monthTab.setText(monthNames[monthIndex]);
            tab_layout.addTab(monthTab);
            // A tab is selected when its name appears in the month label, so the selection depends
            // on months_array matching the formatter's month names.
            if (currentMonthLabel.contains(monthNames[monthIndex])) {
                final int tabIndex = monthIndex;
                // The listener is added only at the end of this method, so this selection does not
                // call loadEvents; the delayed reselect of the already selected tab goes to the
                // empty onTabReselected.
                tab_layout.getTabAt(monthIndex).select();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tab_layout.getTabAt(tabIndex).select();
                        selectedTabIndex = tabIndex;
                        selectedMonth = monthNames[tabIndex];
                    }
                }, 100);
            }
        }

        int widthInPxForSept = 530;
        int heightInPxForSept = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Uses a fixed pixel width and wrap-content height, anchored to the parent bottom with a
        // bottom margin; refreshCalendar swaps in a narrower width when the tab at index 11 is
        // selected.
        tabLayoutParams = new RelativeLayout.LayoutParams(
                widthInPxForSept, // width in px
                heightInPxForSept // height in px
        );

        // Align the layout at the bottom of its parent
        tabLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        tabLayoutParams.setMargins(0, 0, 0, 100);
        // Assigning the layout parameters to the tab_layout view
        tab_layout.setLayoutParams(tabLayoutParams);
        tab_layout.setPaddingRelative(10, 0, 10, 0);

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {
                // Tab position is 0-based, so the third tab gives displayedMonth 3; the year is
                // kept.
                int monthIndex = selectedTab.getPosition();
                displayedMonth = monthIndex + 1;
                presenter.loadEvents(displayedMonth, displayedYear);
            }
        });
    }

    private void setupWeekdayHeader() {
        // Adds one equal-weight cell per entry of weekdays_array, in array order, bold and
        // centered.
        weekdayNames = getResources().getStringArray(R.array.weekdays_array);
        days_name_layout.removeAllViews();
        for (int dayIndex = 0; dayIndex < weekdayNames.length; dayIndex++) {
            final LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f);
            TextView weekDayView = new TextView(this);
            weekDayView.setText(weekdayNames[dayIndex]);
            weekDayView.setTypeface(boldTypeface);
            weekDayView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            weekDayView.setTextSize(16f);
            weekDayView.setLayoutParams(cellParams);
            weekDayView.setTextColor(getResources().getColor(R.color.app_black));
            days_name_layout.addView(weekDayView);
        }
    }

    private void refreshCalendar(int month, int year) {
        // Rebuilds the grid adapter for the given month from the current coursesByDate; the
        // GridView receives it only at the end, after the label and tabs are updated.
        gridCellAdapter = new GridCellAdapter(getApplicationContext(), todayDate, month, year, this, selectedDay, coursesByDate);
        // set Calendar time instance
        calendar.set(year, month - 1, 1);
        // Get the current month label (e.g., "February 2024")
        String newMonthLabel = monthFormat.format(calendar.getTime());
        currentMonth.setText(newMonthLabel);
        // Iterate over the months list to find the index of the current month
        for (int monthIndex = 0; monthIndex < monthNames.length; monthIndex++) {
            if (newMonthLabel.contains(monthNames[monthIndex])) {
                final int tabIndex = monthIndex;
                // Selecting a tab other than the current one fires onTabSelected, which sets
                // displayedMonth and asks the presenter to load that month; this is how a swipe
                // leads to a reload. Reselecting the current tab reaches the empty
                // onTabReselected.
                tab_layout.getTabAt(monthIndex).select();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tab_layout.getTabAt(tabIndex).select();
                        selectedTabIndex = tabIndex;
                        selectedMonth = monthNames[tabIndex];
                        // Calendar.DECEMBER is 11, so this branch runs for the tab at index 11,
                        // the twelfth entry; all other tabs get the wider layout and horizontal
                        // padding.
                        if (selectedTabIndex == Calendar.DECEMBER) {
                            int widthInPxForDec = 380;
                            int heightInPxForDec = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            tabLayoutParams = new RelativeLayout.LayoutParams(
                                    widthInPxForDec, // width in px
                                    heightInPxForDec // height in px
                            );

                            // Align the layout at the bottom of its parent
                            tabLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                            tabLayoutParams.setMargins(0, 0, 0, 100);
                            // Assigning the layout parameters to the tab_layout view
                            tab_layout.setLayoutParams(tabLayoutParams);
                        } else {
                            int widthInPxForSept = 530;
                            int heightInPxForSept = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            tabLayoutParams = new RelativeLayout.LayoutParams(
                                    widthInPxForSept, // width in px
                                    heightInPxForSept // height in px
                            );

                            // Align the layout at the bottom of its parent
                            tabLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                            tabLayoutParams.setMargins(0, 0, 0, 100);
                            // Assigning the layout parameters to the tab_layout view
                            tab_layout.setLayoutParams(tabLayoutParams);
                            tab_layout.setPaddingRelative(10, 0, 10, 0);
                        }
                    }
                }, 100);
            }
        }
        //update the calender view
        calendarView.setAdapter(gridCellAdapter);
    }

    private void changeMonth(String direction){
        String prev = "prev";
        String next = "next";

        // Prev stops at 1 and next stops at 12 (the check is <= 11), and displayedYear is not
        // changed here, so a swipe past either end redraws the same month.
        if (direction.equalsIgnoreCase(prev)) {
            if (displayedMonth > 1) {
                displayedMonth--;
            }
            Log.d("ClassNotesActivity", "Setting Prev Month in GridCellAdapter: " + "Month: " + displayedMonth + " Year: " + displayedYear);
            refreshCalendar(displayedMonth, displayedYear);
        }
        if (direction.equalsIgnoreCase(next)) {
            if (displayedMonth <= 11) {
                displayedMonth++;
            }
            Log.d("ClassNotesActivity", "Setting Next Month in GridCellAdapter: " + "Month: " + displayedMonth + " Year: " + displayedYear);
            refreshCalendar(displayedMonth, displayedYear);
        }
    }

    @Override
    public void showCalendar(LinkedHashMap<String, List<CourseSlotsItem>> coursesByDate, List<CalenderEventModel> eventList) {
        //Clear existing records
        courseSlots.clear();
        this.coursesByDate.clear();
        eventDates.clear();

        //Add Course slots of today date
        this.coursesByDate = coursesByDate;
        // Only slots for todayDate are listed here. Another date's slots are listed when
        // showSlotsForDate is called with that date.
        courseSlots.addAll(CommonUtils.getClassesForDate(coursesByDate, todayDate));
        eventDates.addAll(CommonUtils.getEventDates(coursesByDate));
        courseSlotsAdapter.notifyDataSetChanged();

        // courseSlots is never null after setupViews, so only its size decides; with no slots,
        // showNoEvents rebuilds the grid and shows the empty message.
        if (courseSlots != null && courseSlots.size() > 0) {
            tv_no_event.setVisibility(View.GONE);
            recyclerview_scheduler.setVisibility(View.VISIBLE);
        } else {
            showNoEvents();
        }

        //Show all the events on calender
        refreshCalendar(displayedMonth, displayedYear);
    }

    @Override
    public void showSlotsForDate(String date, int position, String day) {
        //clear the existing records
        courseSlots.clear();
        //Add Course slots of the selected date
        courseSlots.addAll(CommonUtils.getClassesForDate(coursesByDate, date));
        // The adapter's date label changes to the day argument, while the list holds the slots
        // found for date.
        courseSlotsAdapter.setDate(day);
        courseSlotsAdapter.notifyDataSetChanged();

        if (courseSlots != null && courseSlots.size() > 0) {
            tv_no_event.setVisibility(View.GONE);
            recyclerview_scheduler.setVisibility(View.VISIBLE);
        } else {
            showNoEvents();
        }
        // The grid is rebuilt with position as its selected cell, whereas refreshCalendar passes
        // the selectedDay field, so a later refreshCalendar builds the grid without this position.
        gridCellAdapter = new GridCellAdapter(getApplicationContext(), todayDate, displayedMonth, displayedYear, this, position, coursesByDate);
        //update the calender view
        calendarView.setAdapter(gridCellAdapter);
    }

    @Override
    public void showEmptySchedule() {

    }


    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showNoEvents() {
        // Rebuilds the grid before switching to the empty message, so the calendar still shows the
        // displayed month.
        refreshCalendar(displayedMonth, displayedYear);
        tv_no_event.setVisibility(View.VISIBLE);
        recyclerview_scheduler.setVisibility(View.GONE);
    }

    public void addAvailability() {

    }
}
