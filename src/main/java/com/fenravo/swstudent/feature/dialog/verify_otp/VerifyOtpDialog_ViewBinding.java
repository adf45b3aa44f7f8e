/*
 * Finds the OTP dialog's code field and its three buttons in an inflated view. Each button's
 * clicks go to the dialog's onClick through debouncing listeners. unbind undoes this one time,
 * nulling the field and removing the listeners; a second call throws.
 */
package com.fenravo.swstudent.feature.dialog.verify_otp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class VerifyOtpDialog_ViewBinding implements Unbinder {
  private VerifyOtpDialog target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View submitButtonView;

  private View crossButtonView;

  private View resendOtpView;

  public VerifyOtpDialog_ViewBinding(final VerifyOtpDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the message names the
    // field or method.
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.verify_otp_edit_text, "field 'otpEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    crossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_resend_otp, "method 'onClick'");
    resendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyOtpDialog target = this.target;
    // Nulling target right after this check makes a repeated unbind fail at once, before it
    // touches views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpEditText = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    crossButtonView.setOnClickListener(null);
    crossButtonView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
