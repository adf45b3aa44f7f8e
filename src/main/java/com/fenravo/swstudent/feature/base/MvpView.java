/*
 * Contract a presenter uses to drive its screen. BaseActivity implements it directly, and
 * BaseFragment and BaseDialogFragment mostly delegate to their host activity.
 */
package com.fenravo.swstudent.feature.base;

import androidx.annotation.StringRes;

public interface MvpView {

    //ui
    void showSnackbarResId(@StringRes int strResId);
    void showToastResId(@StringRes int resId);
    void showToast(String message);
    void hideKeyboard();
    void hideLoading();
    void showSnackbar(String message);
    void showLoading();

    //network
    boolean isNetworkConnected();

    //navigation
    void redirectToLogin();
}
