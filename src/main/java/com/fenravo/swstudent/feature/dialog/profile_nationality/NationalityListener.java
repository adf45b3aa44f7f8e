/*
 * Receives the code and name of the chosen nationality, or a cancel.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

public interface NationalityListener {
    void onSubmit(String code, String name);
    void onCancel();
}
