/*
 * Checks the sign-up fields in a fixed order and reports exactly one result, synchronously: the
 * first failing check's string resource to onValidationError, or the name, email and password to
 * onValidationSuccess.
 */
package com.fenravo.swstudent.feature.login;

import android.text.TextUtils;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.CommonUtils;

public class RegisterValidatorImpl implements RegisterValidator {

    @Override
    public void validate(String name, String email, String password, String reEnterPassword, RegisterValidator.ValidationCallback callback) {
        int errorCode;
        // Order matters because only the first failure is reported: with name "Ann", a valid
        // email, password "abcd" and an empty confirmation, the under-5-characters check fires
        // before the missing-confirmation check, giving error_valid_password.
        if (TextUtils.isEmpty(name))
            errorCode = R.string.error_empty_name;
        else if (TextUtils.isEmpty(email))
            errorCode = R.string.error_empty_email;
        else if (!CommonUtils.isEmailValid(email))
            errorCode = R.string.error_valid_email;
        else if (TextUtils.isEmpty(password))
            errorCode = R.string.error_empty_password;
        else if (password.length() < 5)
            errorCode = R.string.error_valid_password;
        else if (TextUtils.isEmpty(reEnterPassword))
            errorCode = R.string.error_enter_confirm_password;
        else if (!password.equals(reEnterPassword))
            errorCode = R.string.error_mismatch_login_pass;
        else {
            callback.onValidationSuccess(name, email, password);
            return;
        }

        callback.onValidationError(errorCode);
    }
}
