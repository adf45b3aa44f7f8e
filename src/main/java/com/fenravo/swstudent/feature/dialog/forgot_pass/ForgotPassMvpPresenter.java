/*
 * Presenter contract for the forgot-password dialog: validates and submits an email.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ForgotPassMvpPresenter<V extends ForgotPassView> extends MvpPresenter<V> {

    void submitEmail(String email);
}
