/*
 * Sets LoginActivity's package-private presenter field directly, so it must be called from within
 * this package.
 */
package com.fenravo.swstudent.feature.login;

public final class LoginPresenterInjector {
    public
    static void injectPresenter(LoginActivity activity, LoginMvpPresenter<LoginView> presenter) {
        activity.presenter = presenter;
    }
}
