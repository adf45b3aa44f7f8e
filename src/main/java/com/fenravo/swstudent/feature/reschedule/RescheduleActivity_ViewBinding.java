package com.fenravo.swstudent.feature.reschedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenravo.swstudent.R;

/**
 * Binds the activity's views by id and routes both clickable views to the activity's single
 * onClick, which switches on the view id.
 */
public class RescheduleActivity_ViewBinding implements Unbinder {
  private RescheduleActivity target;

  private View toolbarBackView;

  private View confirmButtonView;

  public RescheduleActivity_ViewBinding(final RescheduleActivity target, View source) {
    this.target = target;

    View view;
    target.errorLayout = butterknife.c.c_2.a(source, R.id.error_include, "field 'errorLayout'");
    target.errorText = butterknife.c.c_2.b(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    target.headerText = butterknife.c.c_2.b(source, R.id.toolbar_header, "field 'headerText'", TextView.class);
    target.rescheduleRecycler = butterknife.c.c_2.b(source, R.id.reschedule_class_recycler, "field 'rescheduleRecycler'", RecyclerView.class);
    view = butterknife.c.c_2.a(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new butterknife.c.b_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = butterknife.c.c_2.a(source, R.id.confirm_button, "method 'onClick'");
    confirmButtonView = view;
    view.setOnClickListener(new butterknife.c.b_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RescheduleActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.errorText = null;
    target.headerText = null;
    target.rescheduleRecycler = null;

    // Removing the listeners drops their references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
