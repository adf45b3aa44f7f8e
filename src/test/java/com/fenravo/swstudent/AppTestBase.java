package com.fenravo.swstudent;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.data.models.api_get.login.LoginResponse;
import com.fenravo.swstudent.common.data.models.api_post.login.LoginPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.server.SchoolApiServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the jobs' tests share: the API stand-in the app talks to (TestDevice starts it), the
 * repository the app injects, a signed-in student, and waiting for background calls to answer on
 * the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String SCHOOL_ID = "1";
    protected static final String STUDENT = "amira.haddad@school.example";
    protected static final String PASSWORD = "Student#1";
    private static final Duration FRAME = Duration.ofMillis(20);

    protected final SchoolApiServer server = TestDevice.server();

    /** A screen tall enough for the lists to show all their rows (TestDevice reset the server). */
    @Before
    public void tallScreen() {
        RuntimeEnvironment.setQualifiers("+h2400dp");
    }

    protected static ApiRepository repository() {
        return ((FenraVoStudentApp) RuntimeEnvironment.getApplication()).getAppComponent().getRepository();
    }

    /** The state a login through the app leaves: school, token, WordPress token, logged in. */
    protected static void signIn(String email) {
        ApiRepository repository = repository();
        repository.setUserSchoolId(SCHOOL_ID);
        LoginResponse response = repository.login("english", new LoginPostModel(email, PASSWORD, "3"), SCHOOL_ID)
                .blockingGet();
        repository.setAccessToken(response.getData().getAuthToken());
        repository.setWordPressLoggedIn(true);
        repository.setWordPressAccessToken(repository.wordpressLogin(email, PASSWORD, SCHOOL_ID).blockingGet().getToken());
        repository.setUserLoggedIn(true);
    }

    /**
     * Runs the main looper, a frame at a time so that views lay out what they were given, until
     * the condition holds, for at most about ten seconds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(FRAME);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Taps the view and lets the main thread run what the tap posted (ButterKnife's debouncing). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of one view id in each row shown by the list. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }
}
