/*
 * Presenter operations the reset dialog triggers: submitting a new password with its code, and
 * requesting a fresh code.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ResetPassMvpPresenter<V extends ResetPassMvpView> extends MvpPresenter<V> {

    void resetPassword(String newPass, String confirmPass, String OTP);

    void resendOtp(String email);
}
