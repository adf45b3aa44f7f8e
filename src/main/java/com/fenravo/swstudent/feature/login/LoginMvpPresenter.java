/*
 * Login presenter contract: signUp takes a name, an email, a password and its confirmation, and
 * login takes an email and a password.
 */
package com.fenravo.swstudent.feature.login;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginView> extends MvpPresenter<V> {
    void signUp(String name, String email, String password, String confirmPassword);
    void login(String email, String password);
}
