/*
 * Presenter contract for the discount screen: apply a coupon code to a course.
 */
package com.fenravo.swstudent.feature.discount;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface DiscountMvpPresenter<V extends DiscountMvpView> extends MvpPresenter<V> {

    void applyCoupon(String courseId, String couponCode);
}
