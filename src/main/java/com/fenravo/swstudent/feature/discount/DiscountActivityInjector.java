/*
 * Writes the given presenter into the discount activity's package-visible presenter field.
 */
package com.fenravo.swstudent.feature.discount;

public final class DiscountActivityInjector {

  public static void injectPresenter(DiscountActivity activity, DiscountMvpPresenter<DiscountMvpView> presenter) {
    activity.presenter = presenter;
  }
}
