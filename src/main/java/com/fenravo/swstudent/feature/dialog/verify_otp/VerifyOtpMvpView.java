package com.fenravo.swstudent.feature.dialog.verify_otp;

import com.fenravo.swstudent.feature.base.MvpView;

public interface VerifyOtpMvpView extends MvpView {

    /**
     * errorResId is a string resource id, resolved by the view.
     */
    void showError(int errorResId);

    void onVerifySuccess();
}
