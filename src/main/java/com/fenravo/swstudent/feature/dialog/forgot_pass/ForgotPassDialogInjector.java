/*
 * Assigns the given presenter to the dialog's package-visible presenter field.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

public final class ForgotPassDialogInjector {
  public static void injectPresenter(ForgotPassDialog instance,
      ForgotPassMvpPresenter<ForgotPassView> presenter) {
    instance.presenter = presenter;
  }
}
