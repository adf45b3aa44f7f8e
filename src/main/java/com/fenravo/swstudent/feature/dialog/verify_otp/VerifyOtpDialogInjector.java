/*
 * Assigns the given presenter straight into the OTP dialog's package-visible presenter field.
 */
package com.fenravo.swstudent.feature.dialog.verify_otp;

public final class VerifyOtpDialogInjector {

  public static void injectPresenter(VerifyOtpDialog dialog, VerifyOtpPresenter<VerifyOtpMvpView> presenter) {
    dialog.presenter = presenter;
  }
}
