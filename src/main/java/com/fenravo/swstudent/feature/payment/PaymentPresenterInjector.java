/*
 * Assigns a presenter directly to PaymentActivity's package-visible field, with no checks.
 */
package com.fenravo.swstudent.feature.payment;

public final class PaymentPresenterInjector {

    public static void injectPresenter(PaymentActivity paymentActivity, PaymentMvpPresenter<PaymentView> presenter) {
        paymentActivity.presenter = presenter;
    }
}
