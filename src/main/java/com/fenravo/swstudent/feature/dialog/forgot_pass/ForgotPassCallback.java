/*
 * Callback the forgot-password dialog uses to report success or cancel.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

public interface ForgotPassCallback {

    void onSuccess(String email);

    void onCancel();

}
