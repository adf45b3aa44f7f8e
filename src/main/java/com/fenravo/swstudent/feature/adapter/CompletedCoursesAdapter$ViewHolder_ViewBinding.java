/*
 * Looks up the heading, description and service-type image of a completed-course row by id, stores
 * them in the CompletedCoursesAdapter holder, and nulls them on unbind. A missing id, or a view of
 * another type, stops construction with an error naming the field. Calling unbind twice throws,
 * because the first call clears the target.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class CompletedCoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompletedCoursesAdapter.ViewHolder target;

  public CompletedCoursesAdapter$ViewHolder_ViewBinding(CompletedCoursesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.adapter_completed_course_heading, "field 'courseName'", TextView.class);
    target.courseDesc = Utils.findRequiredViewAsType(source, R.id.adapter_completed_course_desc, "field 'courseDesc'", TextView.class);
    target.courseType = Utils.findRequiredViewAsType(source, R.id.adapter_course_type, "field 'courseType'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompletedCoursesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
    target.courseDesc = null;
    target.courseType = null;
  }
}
