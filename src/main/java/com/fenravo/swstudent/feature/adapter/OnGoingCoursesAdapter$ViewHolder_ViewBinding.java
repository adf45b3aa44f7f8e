/*
 * Binds an ongoing-course row's fields to the views in its layout and releases them on unbind. The
 * constructor resolves each id against source, casting typed lookups to the field's class, and
 * keeps the holder so unbind can null every field. A second unbind throws because the target is
 * already cleared.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.courses_progress.AnimDownloadProgressButton;

public class OnGoingCoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnGoingCoursesAdapter.ViewHolder target;

  public OnGoingCoursesAdapter$ViewHolder_ViewBinding(OnGoingCoursesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The progress button is looked up as the app's own AnimDownloadProgressButton class, so the
    // layout must place that view under this id.
    target.progressButton = Utils.findRequiredViewAsType(source, R.id.adapter_progress_btn, "field 'progressButton'", AnimDownloadProgressButton.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.adapter_on_going_course_title, "field 'courseTitle'", TextView.class);
    target.remainingClasses = Utils.findRequiredViewAsType(source, R.id.adapter_on_going_course_desc, "field 'remainingClasses'", TextView.class);
    target.courseType = Utils.findRequiredViewAsType(source, R.id.adapter_course_type, "field 'courseType'", ImageView.class);
    // The divider uses the untyped lookup because its field is a plain View.
    target.dividerLine = Utils.findRequiredView(source, R.id.line_ui, "field 'dividerLine'");
    target.payButton = Utils.findRequiredViewAsType(source, R.id.adapter_upcoming_course_pay, "field 'payButton'", TextView.class);
    target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnGoingCoursesAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressButton = null;
    target.courseTitle = null;
    target.remainingClasses = null;
    target.courseType = null;
    target.dividerLine = null;
    target.payButton = null;
    target.button_layout = null;
  }
}
