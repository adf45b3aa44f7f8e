package com.fenravo.swstudent.feature.dialog.profile_country;

public interface ProfileCountryCallback {

    /**
     * Receives the two strings the adapter passes to onSubmit.
     */
    void onCountrySelected(String text1, String text2);

    void onCancel();
}
