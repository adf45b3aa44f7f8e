/*
 * Tests the launch screen. With no session it lists the server's schools and stores the one picked
 * before opening login; with a session it opens home; destroyed before its check, it opens
 * nothing. After setup, each test advances the main looper by two seconds so that the splash's
 * delayed work runs.
 */
package com.fenravo.swstudent.feature.launch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void listsTheServersSchoolsAndStoresThePickedOne() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper's clock by two seconds runs tasks posted with delays up to
        // that long; the school rows come from the server, so they are still awaited afterwards.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView schools = splash.findViewById(R.id.dialog_schools_recyclerview);
        waitFor(() -> schools.getChildCount() == 2);
        assertEquals(Arrays.asList("Northbridge Language School", "Harbour Lights Academy"),
                rowTexts(schools, R.id.tv_school_name));

        // Continue with no row chosen only shows a toast; the first row is picked next, and
        // SCHOOL_ID is expected to be stored for it.
        splash.findViewById(R.id.lets_go_button).performClick();
        assertEquals("Please select school", ShadowToast.getTextOfLatestToast());

        schools.getChildAt(0).findViewById(R.id.school_ll).performClick();
        splash.findViewById(R.id.lets_go_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(SCHOOL_ID, repository().getUserSchoolId());
    }

    @Test
    public void aSignedInStudentGoesHome() {
        signIn(STUDENT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aSplashClosedBeforeItsCheckOpensNothing() {
        signIn(STUDENT);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before the clock advances, so its delayed check can only run
        // after destruction; nextStarted returning null shows that no screen was opened.
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted(splash.get()));
    }
}
