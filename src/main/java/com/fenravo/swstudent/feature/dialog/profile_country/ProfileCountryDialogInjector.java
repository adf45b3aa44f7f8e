/*
 * Assigns the given presenter directly to the country dialog's package-visible presenter field.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

public final class ProfileCountryDialogInjector {
  public static void injectPresenter(ProfileCountryDialog instance,
      ProfileCountryMvpPresenter<ProfileCountryView> presenter) {
    instance.presenter = presenter;
  }
}
