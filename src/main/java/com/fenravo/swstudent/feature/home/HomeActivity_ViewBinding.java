/*
 * ButterKnife binding for HomeActivity: the constructor looks up the required views, stores the
 * four display fields in the activity and routes clicks from five views to HomeActivity.onClick.
 * It keeps references to the clickable views so unbind can remove their listeners and release
 * them. unbind nulls the activity's fields and may run only once.
 */
package com.fenravo.swstudent.feature.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenravo.swstudent.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  private HomeActivity target;

  private View viewStudentImage;

  private View viewMyCourses;

  private View viewMySchedule;

  private View viewNotif;

  private View viewUpcomingButton;

  /**
   * findRequiredView throws if an id is missing from the layout, so the layout must contain all
   * eight ids; the description string only names the field or method in that error.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // student_image is both a bound field and a click source, so it is cast to ImageView and also
    // gets a listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.student_image, "field 'studentImage' and method 'onClick'");
    target.studentImage = butterknife.internal.Utils.castView(view, R.id.student_image, "field 'studentImage'", ImageView.class);
    viewStudentImage = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens a screen only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentCountry = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.student_country, "field 'studentCountry'", TextView.class);
    target.notifCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.product_cart_count, "field 'notifCount'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.student_upcoming_button, "method 'onClick'");
    viewUpcomingButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_action_my_courses, "method 'onClick'");
    viewMyCourses = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.home_action_my_schedule, "method 'onClick'");
    viewMySchedule = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.notif_rl, "method 'onClick'");
    viewNotif = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentImage = null;
    target.studentName = null;
    target.studentCountry = null;
    target.notifCount = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // onClick.
    viewStudentImage.setOnClickListener(null);
    viewStudentImage = null;
    viewUpcomingButton.setOnClickListener(null);
    viewUpcomingButton = null;
    viewMyCourses.setOnClickListener(null);
    viewMyCourses = null;
    viewMySchedule.setOnClickListener(null);
    viewMySchedule = null;
    viewNotif.setOnClickListener(null);
    viewNotif = null;
  }
}
