package com.fenravo.swstudent.feature.login;

import com.fenravo.swstudent.feature.base.MvpView;

public interface LoginView extends MvpView {
    void openProfile(boolean isEdit);
    /**
     * errorResId is a string resource id, matched against R.string constants.
     */
    void showFieldError(int errorResId);
    void openHome();
    void showOtpDialog(String email);
}
