/*
 * Sets the presenter straight into the dialog's package-private field, where the dialog reads it
 * once injection has run.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

public final class ProfileTimeZoneDialogInjector {
    public static void injectPresenter(ProfileTimeZoneDialog fragment, ProfileTimeZonePresenter<ProfileTimeZoneView> presenter) {
        fragment.presenter = presenter;
    }
}
