/*
 * Presenter contract for the OTP dialog; it declares nothing beyond the base MvpPresenter.
 */
package com.fenravo.swstudent.feature.dialog.verify_otp;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface VerifyOtpMvpPresenter<V extends VerifyOtpMvpView> extends MvpPresenter<V> {
}
