/*
 * Checks the reset form in a fixed order and reports only the first failure as a string resource
 * id, or hands all three values on when every check passes.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

import android.text.TextUtils;

import com.fenravo.swstudent.R;

public class PasswordValidatorImpl implements PasswordValidator {


    @Override
    public void validate(String newPass, String confirmPass, String OTP, ValidationCallback callback) {
        if (TextUtils.isEmpty(newPass)) {
            callback.onValidationError(R.string.error_enter_new_pass);
        } else if (newPass.length() < 5) {
            callback.onValidationError(R.string.error_valid_password);
        } else if (TextUtils.isEmpty(confirmPass)) {
            callback.onValidationError(R.string.error_enter_confirm_password);
        } else if (!newPass.equals(confirmPass)) {
            callback.onValidationError(R.string.error_mismatch_password);
        } else if (TextUtils.isEmpty(OTP)) {
            callback.onValidationError(R.string.error_empty_otp);
        } else {
            callback.onValidationSuccess(newPass, confirmPass, OTP);
        }
    }
}
