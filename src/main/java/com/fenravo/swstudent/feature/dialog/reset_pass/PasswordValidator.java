/*
 * Contract for checking the reset-password form; results come back through a callback carrying
 * either an error string resource or the accepted values.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

public interface PasswordValidator {
    void validate(String newPass, String confirmPass, String code, ValidationCallback callback);

    interface ValidationCallback {

        void onValidationError(int error);

        void onValidationSuccess(String newPass, String confirmPass, String otp);
    }

}
