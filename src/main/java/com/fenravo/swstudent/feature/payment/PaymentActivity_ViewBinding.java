/*
 * Connects PaymentActivity's layout to its fields and its click handler. The constructor looks up
 * each view by id, assigns it to the activity, and routes clicks on the pay button, the toolbar
 * back button and the OK button to onClick; unbind clears all of it. Every lookup is required, so
 * a missing id fails binding at once.
 */
package com.fenravo.swstudent.feature.payment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenravo.swstudent.R;
import com.stripe.android.view.CardInputWidget;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private PaymentActivity target;

  /**
   * Click targets are kept so that unbind can remove their listeners.
   */
  private View payButtonView;

  private View toolbarBackView;

  private View tvOkView;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.heading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'heading'", TextView.class);
    target.errorLayout = butterknife.internal.Utils.findRequiredView(source, R.id.error_include, "field 'errorLayout'");
    target.cardInputWidget = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
    target.errorText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    View view;
    // Looked up once and used both as the payButton field and as a click target, so castView
    // checks its type separately.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.payButton, "field 'payButton' and method 'onClick'");
    target.payButton = butterknife.internal.Utils.castView(view, R.id.payButton, "field 'payButton'", Button.class);
    payButtonView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
    // runs again.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_info = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.success_dialog = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.success_dialog, "field 'success_dialog'", RelativeLayout.class);
    // toolbar_back and tv_ok have no field; they are bound only for their clicks.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.errorLayout = null;
    target.cardInputWidget = null;
    target.errorText = null;
    target.payButton = null;
    target.tv_info = null;
    target.success_dialog = null;

    // The listeners are removed so the views no longer reference the activity.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
