/*
 * Presenter contract for the payment screen, which submits a course id with its confirmed Stripe
 * payment intent.
 */
package com.fenravo.swstudent.feature.payment;

import com.fenravo.swstudent.feature.base.MvpPresenter;
import com.stripe.android.model.PaymentIntent;

public interface PaymentMvpPresenter<V extends PaymentView> extends MvpPresenter<V> {
    void submitPayment(String courseId, PaymentIntent paymentIntent);
}
