/*
 * Looks up the three views of the upcoming-classes layout by id and stores them in the fragment's
 * fields; unbind sets those fields back to null.
 */
package com.fenravo.swstudent.feature.my_classes.upcoming;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class UpcomingClassesFragment_ViewBinding implements Unbinder {
  private UpcomingClassesFragment target;

  public UpcomingClassesFragment_ViewBinding(UpcomingClassesFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or, for the typed lookups, if the
    // view is of another type; the quoted field name goes into that error.
    target.classesRecycler = Utils.findRequiredViewAsType(source, R.id.upcoming_classes_recycler, "field 'classesRecycler'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.error_include, "field 'errorLayout'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingClassesFragment target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesRecycler = null;
    target.errorLayout = null;
    target.errorText = null;
  }
}
