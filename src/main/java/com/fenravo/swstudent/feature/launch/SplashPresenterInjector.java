/*
 * Assigns the presenter straight into SplashActivity's package-private field, so this works only
 * from within this package.
 */
package com.fenravo.swstudent.feature.launch;

public final class SplashPresenterInjector {
    public
    static void injectPresenter(SplashActivity activity, SplashPresenterImpl<SchoolSelectListener> presenter) {
        activity.presenter = presenter;
    }
}
