/*
 * Connects the schedule activity's fields to views in its layout and sends clicks from three of
 * those views to the activity's single onClick handler. The constructor looks up each view by id
 * and fails at once if a required one is absent. It keeps the three clickable views in fields of
 * its own. unbind undoes every step, and can run only once: it drops the activity reference, nulls
 * each view field and detaches each listener, so the activity no longer holds views after
 * teardown.
 */
package com.fenravo.swstudent.feature.my_schedule;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenravo.swstudent.R;

public class MyScheduleActivity_ViewBinding implements Unbinder {
  private MyScheduleActivity target;

  private View viewToday;

  private View viewScheduleBack;

  private View viewScheduleAddAvailability;

  public MyScheduleActivity_ViewBinding(final MyScheduleActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error raised when the id is missing from the
    // layout. This one view both fills a field and takes a click listener.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onClick'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    viewToday = view;
    // The debouncing listener drops repeat clicks that arrive while a click is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_no_event = Utils.findRequiredViewAsType(source, R.id.tv_no_event, "field 'tv_no_event'", TextView.class);
    target.currentMonth = Utils.findRequiredViewAsType(source, R.id.currentMonth, "field 'currentMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", GridView.class);
    target.days_name_layout = Utils.findRequiredViewAsType(source, R.id.days_name_layout, "field 'days_name_layout'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.recyclerview_scheduler = Utils.findRequiredViewAsType(source, R.id.recyclerview_scheduler, "field 'recyclerview_scheduler'", RecyclerView.class);
    // The back and add-availability views fill no field, so only this class holds them, in order
    // to clear their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.schedule_back, "method 'onClick'");
    viewScheduleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_add_availability, "method 'onClick'");
    viewScheduleAddAvailability = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyScheduleActivity target = this.target;
    // Clearing target before anything else makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_today = null;
    target.tv_no_event = null;
    target.currentMonth = null;
    target.calendarView = null;
    target.days_name_layout = null;
    target.tab_layout = null;
    target.recyclerview_scheduler = null;

    viewToday.setOnClickListener(null);
    viewToday = null;
    viewScheduleBack.setOnClickListener(null);
    viewScheduleBack = null;
    viewScheduleAddAvailability.setOnClickListener(null);
    viewScheduleAddAvailability = null;
  }
}
