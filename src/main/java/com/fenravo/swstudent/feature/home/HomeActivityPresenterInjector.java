/*
 * Assigns the presenter to HomeActivity's package-private field from outside the class.
 */
package com.fenravo.swstudent.feature.home;

public final class HomeActivityPresenterInjector {
  public static void injectPresenter(HomeActivity activity,
      HomeMvpPresenter<HomeMvpView> presenter) {
    activity.presenter = presenter;
  }
}
