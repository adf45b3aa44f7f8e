/*
 * Screen callbacks that the payment presenter uses after submitting a payment.
 */
package com.fenravo.swstudent.feature.payment;

import com.fenravo.swstudent.feature.base.MvpView;

public interface PaymentView extends MvpView {
    void navigateToMyCourses();
    void showSuccessDialog();
}
