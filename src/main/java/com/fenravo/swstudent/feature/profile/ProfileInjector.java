/*
 * Assigns a given presenter straight into the activity's presenter field.
 */
package com.fenravo.swstudent.feature.profile;

public final class ProfileInjector {

    public static void injectPresenter(ProfileActivity activity, ProfileMvpPresenter<ProfileView> presenter) {
        activity.presenter = presenter;
    }
}
