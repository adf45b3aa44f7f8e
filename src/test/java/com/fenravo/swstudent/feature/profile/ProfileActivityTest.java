/*
 * Tests the profile screen in view and edit modes. open signs in, starts ProfileActivity with the
 * edit and came-from-home extras, and waits until the email field shows the account's email. The
 * field is shared by every helper, so open must run first in each test. The tests cover read-only
 * display, the order in which submit reports empty fields, saving to the server, the nationality
 * dialog opening only once, a camera picture upload, and logout with the session surviving a
 * restart.
 */
package com.fenravo.swstudent.feature.profile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.TestDevice;
import com.fenravo.swstudent.common.preferences.UserSettingsStore;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.launch.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

public class ProfileActivityTest extends AppTestBase {
    private ProfileActivity profile;

    private void open(String email, boolean edit, boolean fromHome) {
        signIn(email);
        profile = Robolectric.buildActivity(ProfileActivity.class, new Intent()
                .putExtra("INTENT_KEY_PROFILE_EDIT", edit)
                .putExtra("INTENT_KEY_PROFILE_FROM", fromHome)).setup().get();
        // The email field showing the signed-in email is used as the sign that the server's
        // profile has loaded.
        waitFor(() -> field(R.id.profile_email).equals(email));
    }

    private String field(int id) {
        // Fields are looked up from the activity's content root.
        return text(profile.findViewById(android.R.id.content), id);
    }

    private View dialogView(String tag, int id) {
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(tag);
        // Views are found in the fragment's Dialog window rather than through its fragment view.
        return dialog.getDialog().findViewById(id);
    }

    private void submitExpecting(int toast) {
        click(profile.findViewById(R.id.profile_submit_button));
        assertEquals(profile.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    /** Opens a list dialog from its row, searches it and picks the one row left. */
    private void pick(int layout, String search, String row) {
        click(profile.findViewById(layout));
        // Nationality, country and time zone all use the same dialog tag and list id, so one
        // helper covers all three.
        RecyclerView list = (RecyclerView) dialogView("ProfileNationalityDialog", R.id.profile_country_list);
        waitFor(() -> list.getChildCount() > 0);
        ((EditText) dialogView("ProfileNationalityDialog", R.id.header_search)).setText(search);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(row, text(list.getChildAt(0), R.id.adapter_profile_dialog_text));
        click(list.getChildAt(0));
    }

    @Test
    public void viewModeShowsTheServersProfile() {
        open(STUDENT, false, true);
        assertEquals("Amira Haddad", field(R.id.profile_name));
        assertEquals("Female", field(R.id.profile_gender));
        assertEquals("United Kingdom", field(R.id.profile_select_country));
        assertEquals("Europe/London", field(R.id.profile_time_zone));
        assertEquals(View.GONE, profile.findViewById(R.id.profile_submit_button).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_logout_button).getVisibility());
        // field taps do nothing in view mode
        click(profile.findViewById(R.id.profile_country_layout));
        assertNull(profile.getSupportFragmentManager().findFragmentByTag("ProfileNationalityDialog"));
    }

    @Test
    public void submitChecksEachFieldInOrderThenSavesAndOpensHome() {
        // An account other than STUDENT, opened in edit mode and not from home.
        String email = "chloe.martin@school.example";
        open(email, true, false);
        // The time zone list cannot open before a country is chosen.
        click(profile.findViewById(R.id.profile_time_zone_layout));
        assertEquals(profile.getString(R.string.error_select_country_for_timezone), ShadowToast.getTextOfLatestToast());

        // Each submit reports only the first empty field, in this order: gender, birth date,
        // occupation, mobile, nationality, country, time zone; filling each field moves the error
        // on to the next.
        submitExpecting(R.string.error_select_gender);
        ((RadioButton) profile.findViewById(R.id.profile_radio_female)).setChecked(true);
        submitExpecting(R.string.error_select_dob);
        click(profile.findViewById(R.id.profile_dob_layout));
        ((DatePicker) dialogView("ForgotPassDialog", R.id.profile_dob_date_picker)).updateDate(2000, 0, 15);
        click(dialogView("ForgotPassDialog", R.id.submit_button));
        assertEquals("15/1/2000", field(R.id.profile_dob));
        submitExpecting(R.string.error_enter_occupation);
        ((EditText) profile.findViewById(R.id.profile_occupation)).setText("Teacher");
        submitExpecting(R.string.error_enter_mobile_num);
        ((EditText) profile.findViewById(R.id.profile_phone)).setText("4791234567");
        submitExpecting(R.string.error_enter_nationality);
        pick(R.id.profile_nationality_layout, "norw", "Norwegian");
        submitExpecting(R.string.error_select_country);
        pick(R.id.profile_country_layout, "Norw", "Norway");
        submitExpecting(R.string.error_select_timezone);
        pick(R.id.profile_time_zone_layout, "Oslo", "Europe/Oslo");

        // With every field filled, submit saves and opens HomeActivity, since the screen was not
        // opened from home.
        click(profile.findViewById(R.id.profile_submit_button));
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        JsonObject saved = server.profile(email);
        assertEquals("Female", saved.get("gender").getAsString());
        assertEquals("15/1/2000", saved.get("dob").getAsString());
        assertEquals("Teacher", saved.get("occupation").getAsString());
        assertEquals("4791234567", saved.get("mobile").getAsString());
        // Nationality and time zone are saved as ids, and the country as its two-letter code.
        assertEquals("2", saved.get("nationality").getAsString());
        assertEquals("NO", saved.get("country_code").getAsString());
        assertEquals("2", saved.get("zone_id").getAsString());
        assertTrue(repository().isUserLoggedIn());
    }

    @Test
    public void theNationalityListOpensOnceAndClosingItKeepsTheNationality() {
        open(STUDENT, false, true);
        // Switching to edit mode makes the field rows open their dialogs.
        click(profile.findViewById(R.id.profile_edit));
        String nationality = server.profile(STUDENT).get("nationality").getAsString();
        // Called twice before the looper runs the pending fragment transaction, yet only one
        // dialog with this tag may be added.
        profile.showNationalityDialog();
        profile.showNationalityDialog();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, profile.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> "ProfileNationalityDialog".equals(shown.getTag())).count());
        click(dialogView("ProfileNationalityDialog", R.id.cross_button));
        // Reopening the dialog by its row and closing it again must still leave the stored
        // nationality untouched.
        click(profile.findViewById(R.id.profile_nationality_layout));
        click(dialogView("ProfileNationalityDialog", R.id.cross_button));

        click(profile.findViewById(R.id.profile_submit_button));
        // The screen was opened from home, so submitting finishes it.
        waitFor(profile::isFinishing);
        assertEquals(nationality, server.profile(STUDENT).get("nationality").getAsString());
    }

    @Test
    public void aCameraPictureIsUploadedAndKept() throws Exception {
        open(STUDENT, true, true);
        click(profile.findViewById(R.id.profile_image_upload));
        DialogFragment addImage = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("AddImageDialog");
        click(addImage.getDialog().findViewById(R.id.add_photo_camera));

        // The camera option starts an ACTION_IMAGE_CAPTURE activity for a result.
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its picture where the app asked
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = profile.getContentResolver().openOutputStream(output)) {
            // A few bytes stand in for the picture written to the app's output URI.
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The result data is null because the picture is read from the output URI.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The upload is asynchronous; once the repository stores an image URL, it must equal the
        // server's profile_image_url.
        waitFor(() -> !repository().getUserImage().isEmpty());
        assertEquals(server.profile(STUDENT).get("profile_image_url").getAsString(), repository().getUserImage());
    }

    @Test
    public void logoutIsRecordedClearsTheSessionAndALaterLoginOutlivesARestart() {
        open(STUDENT, false, true);
        // The token is read before logout, so the test can show a real session was cleared.
        String token = repository().getAccessToken();
        click(profile.findViewById(R.id.profile_logout_button));
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertEquals(1, server.logouts(STUDENT).size());
        assertFalse(repository().isUserLoggedIn());
        // After logout the stored token is the empty string, and the session is marked logged out.
        assertEquals("", repository().getAccessToken());
        assertFalse(token.isEmpty());

        signIn(STUDENT);
        // Pending main-looper work runs before the simulated restart.
        shadowOf(getMainLooper()).idle();
        TestDevice.newProcess();
        // A store built after the restart must read back the login state and school id.
        UserSettingsStore restarted = new UserSettingsStore(profile.getApplicationContext());
        assertTrue(restarted.isUserLoggedIn());
        assertEquals(SCHOOL_ID, restarted.getUserSchoolId());
    }
}
