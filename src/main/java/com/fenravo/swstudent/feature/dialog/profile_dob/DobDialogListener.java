/*
 * Receives the day, month and year chosen in the date dialog, or a cancel.
 */
package com.fenravo.swstudent.feature.dialog.profile_dob;

public interface DobDialogListener {
    void onSubmit(int day, int month, int year);
    void onCancel();
}
