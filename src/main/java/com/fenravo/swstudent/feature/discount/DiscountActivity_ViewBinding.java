/*
 * Finds the discount screen's views in a root view and assigns them to the activity's fields. The
 * apply, back and OK buttons send their clicks to the activity's onClick through debouncing
 * listeners. unbind reverses this one time, nulling the fields and removing the listeners, and
 * throws if called again.
 */
package com.fenravo.swstudent.feature.discount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  private View applyCouponView;

  private View toolbarBackView;

  private View okView;

  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or holds the wrong view type, and the
    // message names the member.
    target.heading = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'heading'", TextView.class);
    target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.et_coupon_code, "field 'etCouponCode'", EditText.class);
    // The apply button is both a field and a click target, so a single lookup is cast into the
    // field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_apply_coupon, "field 'btn_apply_coupon' and method 'onClick'");
    target.btn_apply_coupon = Utils.castView(view, R.id.btn_apply_coupon, "field 'btn_apply_coupon'", Button.class);
    applyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.success_dialog = Utils.findRequiredViewAsType(source, R.id.success_dialog, "field 'success_dialog'", RelativeLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // Back and OK are stored only here, not on the activity, so that unbind can still clear their
    // listeners.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    // target is nulled right after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.etCouponCode = null;
    target.btn_apply_coupon = null;
    target.success_dialog = null;
    target.tv_info = null;

    applyCouponView.setOnClickListener(null);
    applyCouponView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
