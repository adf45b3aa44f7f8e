/*
 * View contract for the forgot-password dialog: shows an email error or reports a successful send.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

import com.fenravo.swstudent.feature.base.DialogMvpView;

public interface ForgotPassView extends DialogMvpView {

    void showEmailError(int errorResId);

    void showEmailSent(String text);
}
