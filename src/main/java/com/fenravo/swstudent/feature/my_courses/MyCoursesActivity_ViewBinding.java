/*
 * Binds the activity's three TextViews by id and routes clicks on the two tabs and the toolbar
 * back button to the activity's onClick. The constructor fills the target's fields. unbind clears
 * those fields and detaches the listeners, and it can run only once. The three clickable views are
 * also kept here, so unbind can reach them after the target's fields are nulled.
 */
package com.fenravo.swstudent.feature.my_courses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class MyCoursesActivity_ViewBinding implements Unbinder {
  private MyCoursesActivity target;

  private View onGoingCoursesView;

  private View completedCoursesView;

  private View toolbarBackView;

  public MyCoursesActivity_ViewBinding(final MyCoursesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.courses_ongoing, "field 'onGoingCourses' and method 'onClick'");
    target.onGoingCourses = Utils.castView(view, R.id.courses_ongoing, "field 'onGoingCourses'", TextView.class);
    onGoingCoursesView = view;
    // A debouncing listener is used so rapid repeated taps don't each start a fragment swap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.courses_completed, "field 'completedCourses' and method 'onClick'");
    target.completedCourses = Utils.castView(view, R.id.courses_completed, "field 'completedCourses'", TextView.class);
    completedCoursesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title has no click handler, so it is looked up and cast in one step and is not kept
    // here.
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'mToolBarTitle'", TextView.class);
    // Toolbar back is only a click target; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyCoursesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.onGoingCourses = null;
    target.completedCourses = null;
    target.mToolBarTitle = null;

    onGoingCoursesView.setOnClickListener(null);
    onGoingCoursesView = null;
    completedCoursesView.setOnClickListener(null);
    completedCoursesView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
