/*
 * Dialog-side operations the reset presenter calls: marking field errors, supplying the email, and
 * closing after success.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

import com.fenravo.swstudent.feature.base.DialogMvpView;

public interface ResetPassMvpView extends DialogMvpView {

    void showError(int strId);

    String getEmail();

    void onResetFinished();
}
