/*
 * Connects RescheduleActivity's view fields and click handler to the views in its layout, and
 * undoes this on unbind. The constructor looks up each required view by id and throws if one is
 * missing. It sends clicks on the back and confirm views to the activity's onClick. unbind clears
 * every field and listener once; a second call throws because target is already null.
 */
package com.fenravo.swstudent.feature.reschedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenravo.swstudent.R;

public class RescheduleActivity_ViewBinding implements Unbinder {
  private RescheduleActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View confirmButtonView;

  public RescheduleActivity_ViewBinding(final RescheduleActivity target, View source) {
    this.target = target;

    View view;
    target.errorLayout = butterknife.internal.Utils.findRequiredView(source, R.id.error_include, "field 'errorLayout'");
    target.errorText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    target.headerText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'headerText'", TextView.class);
    target.rescheduleRecycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reschedule_class_recycler, "field 'rescheduleRecycler'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // Both views use a debouncing listener, so a rapid double tap does not run onClick twice in a
    // row.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    confirmButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RescheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.errorText = null;
    target.headerText = null;
    target.rescheduleRecycler = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
