/*
 * View contract for the discount screen, which receives the coupon items the server returns.
 */
package com.fenravo.swstudent.feature.discount;

import com.fenravo.swstudent.common.data.models.api_get.coupon.CouponDataItem;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface DiscountMvpView extends MvpView {

    void showCoupons(List<CouponDataItem> couponDataItems);
}
