/*
 * Callbacks the time zone dialog uses to report a chosen zone id and name, or a cancel.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

public interface ProfileTimeZoneDialogListener {

    void onTimeZoneSelected(String zoneId, String zoneName);

    void onCancel();
}
