/*
 * Binds ProfileDobDialog's date picker field and routes clicks on its submit and cross buttons to
 * its onClick. The buttons are kept so unbind can remove those listeners. findRequiredView fails
 * if the layout lacks one of these ids, and unbind throws if called twice.
 */
package com.fenravo.swstudent.feature.dialog.profile_dob;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ProfileDobDialog_ViewBinding implements Unbinder {
  private ProfileDobDialog target;

  private View submitButton;

  private View crossButton;

  public ProfileDobDialog_ViewBinding(final ProfileDobDialog target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.profile_dob_date_picker, "field 'datePicker'", DatePicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitButton = view;
    // ButterKnife's debouncing listener drops a tap that follows another too quickly, before
    // onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    crossButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDobDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above.
    this.target = null;

    target.datePicker = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
    crossButton.setOnClickListener(null);
    crossButton = null;
  }
}
