/*
 * Reports a chosen country's code and name, or a cancel.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

public interface ProfileCountryCallback {

    void onCountrySelected(String countryCode, String countryName);

    void onCancel();
}
