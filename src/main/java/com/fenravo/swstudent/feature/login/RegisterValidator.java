/*
 * Contract for checking sign-up fields, reporting the outcome through a callback with either an
 * error code or the accepted name, email and password.
 */
package com.fenravo.swstudent.feature.login;

public interface RegisterValidator {

    void validate(String name, String email, String password, String reEnterPassword, ValidationCallback callback);

    public interface ValidationCallback {
        void onValidationError(int errorCode);

        void onValidationSuccess(String name, String email, String password);
    }
}
