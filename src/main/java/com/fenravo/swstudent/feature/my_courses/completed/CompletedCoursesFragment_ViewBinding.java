/*
 * Looks up the fragment's recycler, error panel and error text by id and stores them in its
 * fields. unbind nulls them and can run only once, because a second call finds no target and
 * throws. The error panel is kept as a plain View, since it is only shown or hidden.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class CompletedCoursesFragment_ViewBinding implements Unbinder {
  private CompletedCoursesFragment target;

  public CompletedCoursesFragment_ViewBinding(CompletedCoursesFragment target, View source) {
    this.target = target;

    target.completedCoursesRecyclerView = Utils.findRequiredViewAsType(source, R.id.completed_courses_recycler, "field 'completedCoursesRecyclerView'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.error_include, "field 'errorLayout'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completedCoursesRecyclerView = null;
    target.errorLayout = null;
    target.errorText = null;
  }
}
