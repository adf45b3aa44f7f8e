/*
 * Robolectric tests drive the home screen against the test server after signing in the student.
 * They check the name, country and unread count it shows, and the screens its buttons start. They
 * also check that each attach registers the device again and that back must be pressed twice to
 * leave. A session ended on the server must send the user to login, where logging in again reaches
 * home. Started screens are compared by the class name in the intent each action produces.
 */
package com.fenravo.swstudent.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.feature.login.LoginActivity;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleActivity;
import com.fenravo.swstudent.feature.notification.NotificationsActivity;
import com.fenravo.swstudent.feature.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeActivityTest extends AppTestBase {

    /**
     * Clicks the view with the given id and returns the class name of the activity that click
     * started, so each navigation check fits in one assertEquals; a click that starts nothing
     * fails here on the missing intent rather than passing.
     */
    private String startedBy(HomeActivity home, int id) {
        click(home.findViewById(id));
        return nextStarted(home).getComponent().getClassName();
    }

    @Test
    public void showsTheFetchedProfileAndCountAndOpensTheScreens() {
        signIn(STUDENT);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The profile arrives asynchronously, so the test waits for the name to appear before it
        // reads the country.
        waitFor(() -> text(home.findViewById(android.R.id.content), R.id.student_name).equals("Amira Haddad"));
        assertEquals("United Kingdom", text(home.findViewById(android.R.id.content), R.id.student_country));
        // The expected badge is counted from the server's own notification list, keeping only
        // entries whose status is "unread"; for example, five notifications with two unread give
        // the text "2".
        long unread = server.notifications(STUDENT).stream()
                .filter(n -> n.get("status").getAsString().equals("unread")).count();
        waitFor(() -> text(home.findViewById(android.R.id.content), R.id.product_cart_count).equals(String.valueOf(unread)));
        // the fetched profile is kept for the next start
        assertEquals("Amira Haddad", repository().getUserName());

        assertEquals(MyCoursesActivity.class.getName(), startedBy(home, R.id.home_action_my_courses));
        assertEquals(MyScheduleActivity.class.getName(), startedBy(home, R.id.home_action_my_schedule));
        assertEquals(NotificationsActivity.class.getName(), startedBy(home, R.id.notif_rl));
        // The avatar is checked on its own because its intent's extras matter as well: the
        // defaults passed to getBooleanExtra are the opposite of the expected values, so a missing
        // extra fails the check instead of passing by default.
        click(home.findViewById(R.id.student_image));
        Intent profile = nextStarted(home);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertFalse(profile.getBooleanExtra("INTENT_KEY_PROFILE_EDIT", true));
        assertTrue(profile.getBooleanExtra("INTENT_KEY_PROFILE_FROM", false));
    }

    @Test
    public void everyAttachRegistersTheDeviceAndBackTwiceExits() {
        signIn(STUDENT);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Registration happens without any user action, so the test waits for the first device
        // record and remembers how many there are.
        waitFor(() -> !server.devices(STUDENT).isEmpty());
        int registered = server.devices(STUDENT).size();
        assertEquals(FenraVoStudentApp.getAndroidDeviceId(), server.devices(STUDENT).get(0).get("device_id").getAsString());
        // Only a pause and resume follow, so the count can grow past the remembered one only if
        // attaching again registers again; a registration made only on first creation would never
        // satisfy this wait.
        controller.pause().resume();
        waitFor(() -> server.devices(STUDENT).size() > registered);

        HomeActivity home = controller.get();
        // The first back press must leave the activity running, and only the second may finish it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aSessionTheServerEndedOpensLoginWhereLoggingInAgainReachesHome() {
        signIn(STUDENT);
        // The session is ended on the server before Home is built, and blockingGet waits for that
        // call, so Home's first requests already meet an ended session.
        repository().logout("english", repository().getAccessToken(), "", SCHOOL_ID).blockingGet();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The redirect follows a server answer, so the test waits until some activity has been
        // started.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // As after its finishAffinity: Home is destroyed, which drops its calls still answering
        controller.pause().stop().destroy();
        // Home's recorded starts are cleared once it is destroyed, and the local session must now
        // be gone: not logged in and an empty access token.
        shadowOf(home).clearNextStartedActivities();
        assertFalse(repository().isUserLoggedIn());
        assertEquals("", repository().getAccessToken());

        // Login is built from the very intent Home started, so any extras it carries reach the
        // login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.sign_in_email_edit_text)).setText(STUDENT);
        ((EditText) login.findViewById(R.id.sign_in_pass_edit_text)).setText(PASSWORD);
        // The sign-in submit uses the signup_button id, the same id the sign-up form submits with.
        click(login.findViewById(R.id.signup_button));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(repository().isUserLoggedIn());
    }
}
