/*
 * Drives the schedule screen as the seeded student and checks it against dates worked out in the
 * test itself. Each check first waits until the calendar's dotted days match the class days that
 * classDays computes for the shown month. The test then taps the earliest class day to list its
 * sessions, and moves between months by tab, by swipe and by the Today button. Last, it asks the
 * grid adapter to rebind a selected cell for another position. The helpers read the calendar
 * GridView's laid-out children and identify each cell by its TAG-formatted date, so dotted and
 * cell depend on the screen tagging cells in that exact pattern.
 */
package com.fenravo.swstudent.feature.my_schedule;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class MyScheduleActivityTest extends AppTestBase {

    /**
     * Full English month name, a space, then a four-digit year; Locale.ENGLISH keeps the expected
     * header text independent of the device language.
     */
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
    /**
     * Day as two digits, full English month name and four-digit year, joined by dashes; dotted
     * parses cell tags with it and cell formats dates with it, so both helpers need the screen's
     * tags in this exact shape.
     */
    private static final DateTimeFormatter TAG = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.ENGLISH);

    @Test
    public void showsTheMonthsClassesAndADaysSlots() {
        signIn(STUDENT);
        MyScheduleActivity schedule = Robolectric.buildActivity(MyScheduleActivity.class).setup().get();
        YearMonth now = YearMonth.now();
        // The calendar fills in its dots after loading, so the test waits for the sets to match
        // instead of asserting at once.
        waitFor(() -> dotted(schedule).equals(classDays(now).keySet()));
        assertEquals(LABEL.format(now), text(schedule.getWindow().getDecorView(), R.id.currentMonth));
        // No day is picked yet, so the empty-events message is expected.
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.tv_no_event).getVisibility());

        // TreeMap keys are sorted, so this is the month's earliest class day; a month with no
        // class days would make firstKey throw NoSuchElementException.
        LocalDate day = classDays(now).firstKey();
        click(cell(schedule, day).findViewById(R.id.calendar_day_gridcell));
        RecyclerView slots = schedule.findViewById(R.id.recyclerview_scheduler);
        waitFor(() -> slots.getChildCount() == classDays(now).get(day).size());
        // Rows must appear in the order classDays added the sessions, which is course order within
        // a day.
        assertEquals(classDays(now).get(day), rowTexts(slots, R.id.tv_detail));
        // %02d zero-pads, so the 7th is expected as "07".
        assertEquals(String.format("%02d", day.getDayOfMonth()), text(slots.getChildAt(0), R.id.tv_date));

        // Another month by its tab, back by a swipe, there again by a swipe, and Today returns
        YearMonth other = now.getMonthValue() == 12 ? now.minusMonths(1) : now.plusMonths(1);
        TabLayout tabs = schedule.findViewById(R.id.tab_layout);
        // Tabs are indexed by month value minus one, with January at index 0.
        tabs.getTabAt(other.getMonthValue() - 1).select();
        waitForMonth(schedule, other);
        // If now is the later month, this is a swipe to the next month; either way it moves from
        // other back to now.
        swipe(schedule, now.isAfter(other));
        waitForMonth(schedule, now);
        swipe(schedule, other.isAfter(now));
        waitForMonth(schedule, other);
        click(schedule.findViewById(R.id.tv_today));
        waitForMonth(schedule, now);

        // A cell the grid hands back for another day shows that day, without the selection's look
        click(cell(schedule, day).findViewById(R.id.calendar_day_gridcell));
        GridView grid = schedule.findViewById(R.id.calendar);
        // Only this and the next lines need the adapter position; getChildAt takes an index among
        // laid-out children, hence the subtraction of getFirstVisiblePosition.
        int position = grid.getPositionForView(cell(schedule, day));
        // The modulo wraps to position 0 when the picked day is the grid's last cell.
        int next = (position + 1) % grid.getCount();
        String otherDay = text(grid.getChildAt(next - grid.getFirstVisiblePosition()), R.id.calendar_day_gridcell);
        // The picked day's cell is passed as convertView, so the adapter must rebind it to the
        // next day's text and drop the selected colour.
        TextView recycled = grid.getAdapter().getView(next, cell(schedule, day), grid)
                .findViewById(R.id.calendar_day_gridcell);
        assertEquals(otherDay, recycled.getText().toString());
        assertEquals(schedule.getColor(R.color.app_black), recycled.getCurrentTextColor());
    }

    private static void waitForMonth(MyScheduleActivity schedule, YearMonth month) {
        // Both the header label and the dots must settle, since the label can change before the
        // new month's dots arrive.
        waitFor(() -> LABEL.format(month).equals(text(schedule.getWindow().getDecorView(), R.id.currentMonth))
                && dotted(schedule).equals(classDays(month).keySet()));
    }

    /** The slot texts of the student's classes in a month by day, from the seeded courses 11, 13 and 15. */
    private static TreeMap<LocalDate, List<String>> classDays(YearMonth month) {
        TreeMap<LocalDate, List<String>> days = new TreeMap<>();
        // Each row is a course title, the first session's offset in days from today, the days
        // between sessions, and the session count. For example, the second row gives offsets -9,
        // -2, 5, 12, 19 and 26.
        Object[][] courses = {{"English A2 - Morning Group", -10, 3, 8}, {"Private Conversation Coaching", -9, 7, 6},
                {"English A1 - Morning Group", -80, 7, 8}};
        // Today is taken in UTC, and each session's date is counted from it.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (Object[] course : courses) {
            for (int n = 1; n <= (int) course[3]; n++) {
                LocalDate day = today.plusDays((int) course[1] + (n - 1) * (int) course[2]);
                if (YearMonth.from(day).equals(month)) {
                    // Sessions from different courses on one day share that day's list, titled
                    // with their 1-based session number.
                    days.computeIfAbsent(day, d -> new ArrayList<>()).add(course[0] + " - Session " + n);
                }
            }
        }
        return days;
    }

    /** The days of the shown month whose cells carry the event dot inside the calendar. */
    private static TreeSet<LocalDate> dotted(MyScheduleActivity schedule) {
        TreeSet<LocalDate> days = new TreeSet<>();
        GridView grid = schedule.findViewById(R.id.calendar);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            View dot = cell.findViewById(R.id.icon_event);
            // A dot counts only if it is visible and its bottom, measured from the grid's top,
            // lies within the grid's height, so a cut-off last row adds nothing.
            if (dot.getVisibility() == View.VISIBLE && cell.getTop() + dot.getBottom() <= grid.getHeight()) {
                // The cast expects each day cell's tag to be a String in the TAG pattern; anything
                // else throws here.
                days.add(LocalDate.parse((String) cell.findViewById(R.id.calendar_day_gridcell).getTag(), TAG));
            }
        }
        return days;
    }

    /**
     * Only laid-out children are searched, and a day not on screen fails the test with an
     * AssertionError.
     */
    private static View cell(MyScheduleActivity schedule, LocalDate day) {
        ViewGroup grid = schedule.findViewById(R.id.calendar);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (TAG.format(day).equals(grid.getChildAt(i).findViewById(R.id.calendar_day_gridcell).getTag())) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    /**
     * A fling across the calendar below the first row's day numbers (which take their own taps): to
     * the left shows the next month, to the right the previous.
     */
    private static void swipe(MyScheduleActivity schedule, boolean toNext) {
        ViewGroup grid = schedule.findViewById(R.id.calendar);
        View day = grid.getChildAt(0).findViewById(R.id.calendar_day_gridcell);
        // Two pixels below the first row's day number, so the touch lands on the grid rather than
        // on a tappable day.
        float y = day.getBottom() + 2;
        // The gesture starts and ends 20 pixels in from the edges; a swipe toward the next month
        // runs right to left.
        float from = toNext ? grid.getWidth() - 20 : 20;
        float to = toNext ? 20 : grid.getWidth() - 20;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share the down time t and follow 20 ms apart, making a quick
        // horizontal fling across the grid.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, y, 0));
    }
}
