/*
 * Shows course slots in a RecyclerView, one row per slot, with each row showing the adapter-wide
 * date string above the slot's start time and slot text. The date is held once for all rows and
 * can be replaced by setDate. Rows already on screen show the new date only after they are
 * rebound.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.CourseSlotsItem;

import java.util.List;

public class MyScheduleCalendarAdapter extends RecyclerView.Adapter<MyScheduleCalendarAdapter.CalendarViewHolder> {

    private List<CourseSlotsItem> slots;
    private String date;

    public MyScheduleCalendarAdapter(Context context, List<CourseSlotsItem> slots, String date) {
        this.slots = slots;
        this.date = date;
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, final int position) {
        // If any lookup or setText fails, for example a position past the end of the list or a
        // null slot, the exception is printed and the row keeps whatever text it showed before.
        try {
            holder.dateView.setText(date);
            holder.timingView.setText(slots.get(position).getStartTime());
            holder.detailView.setText(slots.get(position).getSlotText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getItemCount() {
        // This reads the list size on every call, so the list must not be null. Changes to the
        // same list show up once the adapter is notified.
        return slots.size();
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myschedule_calendar, parent, false);
        return new CalendarViewHolder(view);
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView timingView;
        TextView detailView;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            timingView = itemView.findViewById(R.id.tv_timing);
            detailView = itemView.findViewById(R.id.tv_detail);
        }
    }
}
