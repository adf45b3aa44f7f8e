/*
 * Supplies the day cells of a calendar month grid. The constructor fills cells with strings of the
 * form day-COLOR-monthName-year: the trailing days of the previous month, every day of the
 * requested month, then days of the next month. getView parses a cell back into a dd/MM/yyyy date,
 * shows an event marker when classesByDate has classes on that date, and highlights the selected
 * date and the selected position. A tap builds the same date string and passes it, with the
 * position and day, to the MyScheduleView listener.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.CourseSlotsItem;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

public class GridCellAdapter extends BaseAdapter
{
    private List<TextView> dayTextViews = new ArrayList<>();
    private List<View> eventIcons = new ArrayList<>();
    private final List<String> cells;
    private Context context;
    private int today;
    private String[] monthNames = null;
    /**
     * Static, so every instance shares it and each constructor overwrites it; getView compares it
     * with each position to draw the selected cell.
     */
    private static int selectedPosition = AdapterView.INVALID_POSITION;
    /**
     * Non-leap lengths indexed 0..11; buildMonthCells adds the leap day to February itself.
     */
    private final int daysPerMonth[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int daysInMonth;
    private Typeface calendarTypeface = null;
    /**
     * Compared case-insensitively with each cell's dd/MM/yyyy string to decide whether to draw an
     * outline.
     */
    private String selectedDate = "";
    private MyScheduleView scheduleListener;
    private LinkedHashMap<String, List<CourseSlotsItem>> classesByDate;

    /**
     * gridcell and icon_event are rebound by ButterKnife on each getView call, so they hold the
     * views of the cell being filled at that moment.
     */
    @BindView(R.id.calendar_day_gridcell)
    TextView gridcell;

    @BindView(R.id.icon_event)
    View icon_event;

    public GridCellAdapter(Context context, String selectedDate, int month, int year, MyScheduleView scheduleListener,
                           int selectedPos, LinkedHashMap<String, List<CourseSlotsItem>> classesByDate){
        super();
        this.context = context;
        this.cells = new ArrayList<>();
        selectedPosition = selectedPos;
        this.selectedDate = selectedDate;
        this.scheduleListener = scheduleListener;
        this.classesByDate = classesByDate;

        // Loaded once per adapter and applied to every day view in getView.
        calendarTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/swanse_regular.TTF");

        final Calendar cal = Calendar.getInstance();

        // Only the day of month is kept, so buildMonthCells marks that day number BLUE in
        // whichever month and year it builds.
        setToday(cal.get(Calendar.DAY_OF_MONTH));
        setStartDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));

        context.getResources().getStringArray(R.array.weekdays_array);
        monthNames = context.getResources().getStringArray(R.array.months_array);
        // Must come after monthNames is loaded, since every cell string embeds a month name read
        // from it.
        buildMonthCells(month, year);

        dayTextViews.clear();
        eventIcons.clear();
    }

    /**
     * month is 1-based (1..12) and becomes a 0-based index for the name and length tables; the
     * neighbouring months and their years are derived from it, wrapping across year ends for
     * January and December.
     */
    private void buildMonthCells(int month, int year) {
        int indexPreviousMonth;
        int prevYear;
        int indexNextMonth;
        int nextYear;
        int indexCurrentMonth = (month - 1);
        daysInMonth = getDaysInMonth(indexCurrentMonth);
        int preMonthDays;

        GregorianCalendar cal = new GregorianCalendar(year, indexCurrentMonth, 1);

        if (indexCurrentMonth == Calendar.DECEMBER) {

            indexPreviousMonth = indexCurrentMonth - 1;
            indexNextMonth = Calendar.JANUARY;
            prevYear = year;
            nextYear = year + 1;
            preMonthDays = getDaysInMonth(indexPreviousMonth);

        } else if (indexCurrentMonth == Calendar.JANUARY) {

            indexPreviousMonth = Calendar.DECEMBER;
            indexNextMonth = Calendar.FEBRUARY;
            prevYear = year - 1;
            nextYear = year;
            preMonthDays = getDaysInMonth(indexPreviousMonth);

        } else {

            indexPreviousMonth = indexCurrentMonth - 1;
            indexNextMonth = indexCurrentMonth + 1;
            prevYear = year;
            nextYear = year;
            preMonthDays = getDaysInMonth(indexPreviousMonth);
        }

        // DAY_OF_WEEK counts Sunday as 1, so this is the number of leading cells before day 1 with
        // Sunday as the first column: a month starting on Wednesday (4) gets 3.
        int startDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        boolean leapYearCheck = cal.isLeapYear(cal.get(Calendar.YEAR));
        // In a leap year February gets 29 days, whether it is the shown month (month 2) or the
        // month before March (month 3).
        if (leapYearCheck) {
            if (month == 2) {
                ++daysInMonth;
            } else if (month == 3) {
                ++preMonthDays;
            }
        }
        // Add prev rows
        for (int i = 0; i < startDayOfWeek; i++) {
            // Fills the last days of the previous month in order: with 30 days there and 3 leading
            // cells this adds 28, 29 and 30.
            cells.add(String.valueOf((preMonthDays - startDayOfWeek) + i + 1) + "-GREY-" + getMonthName(indexPreviousMonth) + "-" + prevYear);
        }
        for (int i = 1; i <= daysInMonth; i++) {
            if (i == getToday()) {
                cells.add(String.valueOf(i) + "-BLUE-" + getMonthName(indexCurrentMonth) + "-" + year);

            } else {
                cells.add(String.valueOf(i) + "-WHITE-" + getMonthName(indexCurrentMonth) + "-" + year);
            }
        }
        // Add next month
        for (int i = 0; i < cells.size() % 7; i++) {
            cells.add(String.valueOf(i + 1) + "-GREY-" + getMonthName(indexNextMonth) + "-" + nextYear);
        }
    }

    public void setStartDayOfWeek(int i) {
    }

    public void notifyDaySelected(int position, String selectedDate, String day){
        scheduleListener.showSlotsForDate(selectedDate, position, day);
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public String getItem(int i) {
        return cells.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * monthIndex is 0-based and must be in 0..11.
     */
    private String getMonthName(int monthIndex) {
        return monthNames[monthIndex];
    }

    private int getDaysInMonth(int monthIndex) {
        return daysPerMonth[monthIndex];
    }

    private void setToday(int day) {
        today = day;
    }

    public int getToday() {
        return today;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {

        // Inflates only when no recycled cell is passed in; otherwise the old view is refilled.
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.screen_gridcell, viewGroup, false);
        }
        // Bound on every call, so a recycled cell's views are the ones filled below.
        ButterKnife.bind(this, view);

        dayTextViews.add(gridcell);
        gridcell.setTypeface(calendarTypeface);
        // Hidden first so a recycled cell loses an earlier marker; shown again below only when
        // classes exist.
        icon_event.setVisibility(View.GONE);
        gridcell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the cell string at tap time; its parts are day, colour, month name and
                // year.
                String[] day_color = cells.get(position).split("-");
                String daySelected = day_color[0];
                String monthName = day_color[2];
                String year = day_color[3];

                int monthNumber = -1;
                // Matches the name case-insensitively against monthNames; if none matches,
                // monthNumber stays -1.
                for(int i = 0; i < monthNames.length; i++){
                    if(monthName.equalsIgnoreCase(monthNames[i])){
                        monthNumber = i+1;
                    }
                }

                if (Integer.parseInt(daySelected) < 10){
                    daySelected = "0"+daySelected;
                }

                // Pads a one-digit month with 0: day 5 under the third month name gives 05/03/
                // followed by the year, while under the twelfth it gives 05/12/.
                String selectedDate = String.valueOf(monthNumber).length()<2 ?
                        (daySelected+"/0"+monthNumber+"/"+ year) : (daySelected+"/"+monthNumber+"/"+ year);

                // Stored before notifying; the grid is not redrawn here, so the new highlight
                // appears when cells are next drawn.
                selectedPosition = position;
                notifyDaySelected(position, selectedDate, daySelected);
            }
        });


        // Repeats the click handler's parsing to build the same dd/MM/yyyy key for the lookup and
        // comparisons below.
        String[] day_color = cells.get(position).split("-");
        String theday = day_color[0];
        String monthName = day_color[2];
        String year = day_color[3];

        int monthNumber = -1;
        for(int i = 0; i < monthNames.length; i++){
            if(monthName.equalsIgnoreCase(monthNames[i])){
                monthNumber = i+1;
            }
        }
        if (Integer.parseInt(theday) < 10){
            theday = "0"+theday;
        }

        String date = String.valueOf(monthNumber).length()<2 ?
                (theday+"/0"+monthNumber+"/"+ year) : (theday+"/"+monthNumber+"/"+ year);

        eventIcons.add(icon_event);
        gridcell.setText(theday);
        gridcell.setTag(theday + "-" + monthName + "-" + year);

        // Any non-empty list shows the marker, filled white for the selected position and outlined
        // otherwise.
        List<CourseSlotsItem> classList = CommonUtils.getClassesForDate(classesByDate, date);
        if (classList.size() > 0){
            if (selectedPosition == position){
                icon_event.setBackgroundResource(R.drawable.circle_background_white);
            }else {
                icon_event.setBackgroundResource(R.drawable.circle_outline);
            }
            icon_event.setVisibility(View.VISIBLE);
        }else {
            icon_event.setVisibility(View.GONE);
        }

        // A recycled cell starts from the layout's plain look. This check must stay before the
        // selection check, so the red selected background overrides this outline when both apply.
        gridcell.setBackgroundResource(ResourcesCompat.ID_NULL);
        gridcell.setTextColor(this.context.getResources().getColor(R.color.app_black));
        // A cell whose date equals selectedDate gets an outline, even a grey cell from a
        // neighbouring month.
        if (selectedDate.equalsIgnoreCase(date)){
            gridcell.setBackgroundResource(R.drawable.circle_outline);
        }

        // The selected position wins: white text on the red background replaces the outline and
        // the black text set above.
        if (selectedPosition == position){
            gridcell.setTextColor(this.context.getResources().getColor(R.color.white));
            gridcell.setBackgroundResource(R.drawable.rounded_fullborder_red);
        }

        return view;
    }
}
