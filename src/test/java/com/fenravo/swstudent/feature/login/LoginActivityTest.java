/*
 * Tests the login screen's sign-up, log-in, OTP verification and password reset flows against the
 * test server. Before each test the school id is stored and a fresh LoginActivity is built. Small
 * helpers type into fields, read a field's error and find dialogs by fragment tag. Validation
 * tests resubmit a form with one more field made valid each time, so each assertion sees the first
 * failing field in the screen's checking order. Effects such as created accounts, verification,
 * OTPs and passwords are read back from the test server.
 */
package com.fenravo.swstudent.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    /**
     * Rebuilt before every test by openLogin, so state does not carry over between tests.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        // Splash has stored the school
        repository().setUserSchoolId(SCHOOL_ID);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String value) {
        ((EditText) login.findViewById(id)).setText(value);
    }

    private CharSequence errorOf(int id) {
        return ((EditText) login.findViewById(id)).getError();
    }

    /**
     * Returns null until a fragment with that tag has been added, which is what the dialog waits
     * rely on; the cast assumes the tag belongs to a DialogFragment.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Fills all four sign-up fields and submits; setText replaces earlier text, so repeated calls
     * need no clearing, but the sign-up header must have been clicked first.
     */
    private void signUp(String name, String email, String password, String confirm) {
        type(R.id.signup_name_edit_text, name);
        type(R.id.signup_email_edit_text, email);
        type(R.id.signup_pass_edit_text, password);
        type(R.id.singup_confirm_pass_edit_text, confirm);
        click(login.findViewById(R.id.signup_button));
    }

    @Test
    public void signUpMakesTheAccountAndTheRightOtpOpensTheProfileInEditMode() {
        String email = "new.student@school.example";
        // The header switches the form to sign-up; the same submit button id then sends the
        // sign-up.
        click(login.findViewById(R.id.signup_header));
        signUp("New Student", email, "secret1", "secret1");
        // After submitting, the account must exist on the server but still be unverified until the
        // OTP is entered.
        waitFor(() -> dialog("VerifyOtpDialog") != null);
        assertTrue(server.accountExists(email));
        assertFalse(server.isVerified(email));

        EditText otp = dialog("VerifyOtpDialog").getDialog().findViewById(R.id.verify_otp_edit_text);
        // An empty code is rejected on the OTP field itself, with the error_empty_verify_otp text.
        click(dialog("VerifyOtpDialog").getDialog().findViewById(R.id.submit_button));
        assertEquals(login.getString(R.string.error_empty_verify_otp), otp.getError().toString());

        // The first OTP is kept so the test can wait until resend has replaced it; the code typed
        // afterwards is therefore the newest one.
        String first = server.otpOf(email);
        click(dialog("VerifyOtpDialog").getDialog().findViewById(R.id.verify_resend_otp));
        waitFor(() -> !first.equals(server.otpOf(email)));

        // The current OTP verifies the account, which opens the profile in edit mode and stores an
        // access token.
        otp.setText(server.otpOf(email));
        click(dialog("VerifyOtpDialog").getDialog().findViewById(R.id.submit_button));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(server.isVerified(email));
        Intent profile = nextStarted(login);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("INTENT_KEY_PROFILE_EDIT", false));
        assertFalse(repository().getAccessToken().isEmpty());
    }

    @Test
    public void signUpShowsEachFieldsOwnError() {
        click(login.findViewById(R.id.signup_header));
        // Each call makes one more field valid, giving the checking order: name, empty email,
        // email format ("ann@" fails), empty password, password length (four characters fail, five
        // pass), empty confirmation, mismatched confirmation.
        signUp("", "", "", "");
        assertEquals(login.getString(R.string.error_empty_name), errorOf(R.id.signup_name_edit_text).toString());
        signUp("Ann", "", "", "");
        assertEquals(login.getString(R.string.error_empty_email), errorOf(R.id.signup_email_edit_text).toString());
        signUp("Ann", "ann@", "", "");
        assertEquals(login.getString(R.string.error_valid_email), errorOf(R.id.signup_email_edit_text).toString());
        signUp("Ann", "ann@school.example", "", "");
        assertEquals(login.getString(R.string.error_empty_password), errorOf(R.id.signup_pass_edit_text).toString());
        signUp("Ann", "ann@school.example", "abcd", "");
        assertEquals(login.getString(R.string.error_valid_password), errorOf(R.id.signup_pass_edit_text).toString());
        signUp("Ann", "ann@school.example", "abcde", "");
        assertEquals(login.getString(R.string.error_enter_confirm_password),
                errorOf(R.id.singup_confirm_pass_edit_text).toString());
        signUp("Ann", "ann@school.example", "abcde", "abcdf");
        assertEquals(login.getString(R.string.error_mismatch_login_pass),
                errorOf(R.id.singup_confirm_pass_edit_text).toString());
        // None of these rejected submissions may create an account on the server.
        assertFalse(server.accountExists("ann@school.example"));
    }

    /**
     * Fills the sign-in email and password, then submits with the shared signup_button id.
     */
    private void logIn(String email, String password) {
        type(R.id.sign_in_email_edit_text, email);
        type(R.id.sign_in_pass_edit_text, password);
        click(login.findViewById(R.id.signup_button));
    }

    @Test
    public void logInSignsInToWordPressTooAndOpensHome() {
        logIn(STUDENT, PASSWORD);
        // Success is observed through the repository's logged-in flag; the home intent and a
        // non-empty WordPress token are checked after that.
        waitFor(() -> repository().isUserLoggedIn());
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertFalse(repository().getWordPressAccessToken().isEmpty());
    }

    @Test
    public void logInRoutesByTheServersAnswer() {
        // Local checks come first: empty email, then "amira", which is not an email, then an empty
        // password.
        logIn("", "");
        assertEquals(login.getString(R.string.error_empty_email), errorOf(R.id.sign_in_email_edit_text).toString());
        logIn("amira", "");
        assertEquals(login.getString(R.string.error_valid_email), errorOf(R.id.sign_in_email_edit_text).toString());
        logIn(STUDENT, "");
        assertEquals(login.getString(R.string.error_empty_password), errorOf(R.id.sign_in_pass_edit_text).toString());

        // A wrong password must surface a toast whose text is not the generic some_error string,
        // and the user must stay signed out.
        logIn(STUDENT, "wrong-password");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNotEquals(login.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
        assertFalse(repository().isUserLoggedIn());

        // These fixture accounts get different server answers: one gets the OTP dialog, the other
        // opens the profile in edit mode without being logged in.
        logIn("dev.patel@school.example", PASSWORD);
        waitFor(() -> dialog("VerifyOtpDialog") != null);

        logIn("chloe.martin@school.example", PASSWORD);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent profile = nextStarted(login);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("INTENT_KEY_PROFILE_EDIT", false));
        assertFalse(repository().isUserLoggedIn());
    }

    /**
     * Reads a field of the reset dialog, which must already be shown.
     */
    private EditText resetField(int id) {
        return dialog("ResetPassDialog").getDialog().findViewById(id);
    }

    /**
     * Fills the new password, its confirmation and the OTP, then submits the reset dialog.
     */
    private void reset(String newPassword, String confirm, String otp) {
        resetField(R.id.new_pass_edit_text).setText(newPassword);
        resetField(R.id.confirm_pass_edit_text).setText(confirm);
        resetField(R.id.otp_edit_text).setText(otp);
        click(dialog("ResetPassDialog").getDialog().findViewById(R.id.reset_pass_submit_button));
    }

    /**
     * Opens the forgot dialog, submits the email, and waits until the reset dialog has been added.
     */
    private void forgotPassword(String email) {
        click(login.findViewById(R.id.forgot_button));
        EditText registered = dialog("ForgotPassDialog").getDialog().findViewById(R.id.registered_email_edit_text);
        registered.setText(email);
        click(dialog("ForgotPassDialog").getDialog().findViewById(R.id.submit_button));
        waitFor(() -> dialog("ResetPassDialog") != null);
    }

    @Test
    public void forgotPasswordMailsAnOtpAndTheResetPasswordLogsIn() {
        String email = "ben.okafor@school.example";
        forgotPassword(email);
        String first = server.otpOf(email);
        click(dialog("ResetPassDialog").getDialog().findViewById(R.id.resend_otp));
        waitFor(() -> !first.equals(server.otpOf(email)));

        // A reset with the current OTP changes the password on the server, and the new password
        // then logs in.
        reset("newSecret1", "newSecret1", server.otpOf(email));
        waitFor(() -> server.passwordMatches(email, "newSecret1"));
        logIn(email, "newSecret1");
        waitFor(() -> repository().isUserLoggedIn());
    }

    @Test
    public void resetPasswordChecksItsFieldsInOrder() {
        forgotPassword(STUDENT);
        // This uses the same incremental order: new password empty, then too short at four
        // characters, then confirmation empty, then mismatched, then OTP empty.
        reset("", "", "");
        assertEquals(login.getString(R.string.error_enter_new_pass), resetField(R.id.new_pass_edit_text).getError().toString());
        reset("abcd", "", "");
        assertEquals(login.getString(R.string.error_valid_password), resetField(R.id.new_pass_edit_text).getError().toString());
        reset("abcde", "", "");
        assertEquals(login.getString(R.string.error_enter_confirm_password),
                resetField(R.id.confirm_pass_edit_text).getError().toString());
        reset("abcde", "abcdx", "");
        assertEquals(login.getString(R.string.error_mismatch_password),
                resetField(R.id.confirm_pass_edit_text).getError().toString());
        reset("abcde", "abcde", "");
        assertEquals(login.getString(R.string.error_empty_otp), resetField(R.id.otp_edit_text).getError().toString());

        // Picks a code that cannot match the real OTP: "111111" if the OTP is "000000", otherwise
        // "000000"; after the answering toast, the old password must still match.
        reset("abcde", "abcde", "000000".equals(server.otpOf(STUDENT)) ? "111111" : "000000");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(server.passwordMatches(STUDENT, PASSWORD));
    }
}
