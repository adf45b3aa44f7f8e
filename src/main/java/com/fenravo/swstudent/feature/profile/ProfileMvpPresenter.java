package com.fenravo.swstudent.feature.profile;

import android.content.ContentResolver;
import android.net.Uri;

import com.fenravo.swstudent.feature.base.MvpPresenter;

import java.io.File;

/**
 * Presenter contract of the profile screen; attaching loads the profile.
 */
public interface ProfileMvpPresenter<V extends ProfileView> extends MvpPresenter<V> {

    void uploadProfileImage(File file, Uri uri, ContentResolver contentResolver);

    /**
     * Checks the fields in order and sends the profile; the first missing one is shown instead.
     */
    void updateProfile(String profileName, String schoolLocation, String gender, String dob,
                       String occupation, String mobileNumber, String nationality,
                       String countryName, String countryCode, String timeZone, String timeZoneId);

    void logout();
}
