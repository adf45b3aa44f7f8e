/*
 * Fills the DiscountAdapter holder with the coupon-code, description and validity text views and
 * the apply button of a discount row, looking each up by id. unbind nulls those fields again.
 * Construction fails with an error naming the field if any of the four ids is missing from the row
 * or refers to another view type. unbind works only once: it clears the target first, so a
 * repeated call throws IllegalStateException.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class DiscountAdapter$ViewHolderAdapter_ViewBinding implements Unbinder {
  private DiscountAdapter.ViewHolderAdapter target;

  public DiscountAdapter$ViewHolderAdapter_ViewBinding(DiscountAdapter.ViewHolderAdapter target,
      View source) {
    this.target = target;

    target.coupon_code = Utils.findRequiredViewAsType(source, R.id.coupon_code, "field 'coupon_code'", TextView.class);
    target.short_decription = Utils.findRequiredViewAsType(source, R.id.short_decription, "field 'short_decription'", TextView.class);
    target.valid_till = Utils.findRequiredViewAsType(source, R.id.valid_till, "field 'valid_till'", TextView.class);
    // The field name differs from the view id, so the error text names applyCoupon while the
    // layout must provide btn_apply_coupon.
    target.applyCoupon = Utils.findRequiredViewAsType(source, R.id.btn_apply_coupon, "field 'applyCoupon'", Button.class);
  }

  @Override
  public void unbind() {
    DiscountAdapter.ViewHolderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_code = null;
    target.short_decription = null;
    target.valid_till = null;
    target.applyCoupon = null;
  }
}
