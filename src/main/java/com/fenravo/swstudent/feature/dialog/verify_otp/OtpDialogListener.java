/*
 * Callbacks the OTP dialog fires when verification succeeds or the user cancels.
 */
package com.fenravo.swstudent.feature.dialog.verify_otp;

public interface OtpDialogListener {

    void onVerified();

    void onCancel();
}
