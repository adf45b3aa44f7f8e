/*
 * Opens the H5P screen from a completed class and from My courses and steps through activities
 * with next and back. Each screen checks the course name, the remaining count, the progress and
 * the URL loaded in the WebView.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.courses_progress.AnimDownloadProgressButton;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivityTest;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class H5PActivityTest extends AppTestBase {

    @Test
    public void aClassesActivitiesOpenOneByOneWithTheUsersToken() {
        MyClassActivity classes = MyClassActivityTest.openOngoingCourse(0);
        RecyclerView completed = classes.findViewById(R.id.completed_classes_recycler);
        waitFor(() -> completed.getChildCount() == 4);
        // The second completed class has activities, so its view-activity button is shown.
        View viewActivity = completed.getChildAt(1).findViewById(R.id.adapter_completed_class_view_activity);
        assertEquals(View.VISIBLE, viewActivity.getVisibility());
        click(viewActivity);
        H5PActivity h5p = opened(nextStarted(classes));
        assertEquals("English A2 - Morning Group", text(h5p.getWindow().getDecorView(), R.id.h5p_course_name));
        assertEquals("2 activities remaining", text(h5p.getWindow().getDecorView(), R.id.h5p_percentage_text));
        // The progress is compared with zero tolerance, so the button must hold exactly 33.
        assertEquals(33, progress(h5p.findViewById(R.id.h5p_percentage)), 0);
        // Each activity loads from the server's h5p/embed path with its id and the user's
        // WordPress token as query parameters.
        assertEquals(server.url() + "/h5p/embed?id=4&user_token=" + repository().getWordPressAccessToken(), loaded(h5p));

        // Back on the first activity only toasts; next steps down the ids 4, 3, 2, next on the
        // last toasts again, and back returns to 3.
        click(h5p.findViewById(R.id.iv_back));
        assertEquals("This is the first activity", ShadowToast.getTextOfLatestToast());
        click(h5p.findViewById(R.id.iv_next));
        // Loading a new URL is asynchronous, so each step waits on the WebView instead of
        // asserting at once.
        waitFor(() -> loaded(h5p).contains("id=3&"));
        click(h5p.findViewById(R.id.iv_next));
        waitFor(() -> loaded(h5p).contains("id=2&"));
        click(h5p.findViewById(R.id.iv_next));
        assertEquals("No more activities", ShadowToast.getTextOfLatestToast());
        click(h5p.findViewById(R.id.iv_back));
        waitFor(() -> loaded(h5p).contains("id=3&"));
    }

    @Test
    public void aCoursesActivitiesOpenFromMyCoursesWithTheCoursesProgress() {
        // From My courses the first ongoing course opens at activity 5 with 40 percent and three
        // remaining; next moves to 4 and back returns to 5.
        H5PActivity h5p = opened(MyCoursesActivityTest.tapOngoingCourseButton(0));
        assertEquals("English A2 - Morning Group", text(h5p.getWindow().getDecorView(), R.id.h5p_course_name));
        assertEquals("3 activities remaining", text(h5p.getWindow().getDecorView(), R.id.h5p_percentage_text));
        assertEquals(40, progress(h5p.findViewById(R.id.h5p_percentage)), 0);
        assertEquals(server.url() + "/h5p/embed?id=5&user_token=" + repository().getWordPressAccessToken(), loaded(h5p));
        click(h5p.findViewById(R.id.iv_next));
        waitFor(() -> loaded(h5p).contains("id=4&"));
        click(h5p.findViewById(R.id.iv_back));
        waitFor(() -> loaded(h5p).contains("id=5&"));
    }

    /** The H5P screen the intent starts, once it has loaded its first activity. */
    private static H5PActivity opened(Intent started) {
        assertEquals(H5PActivity.class.getName(), started.getComponent().getClassName());
        H5PActivity h5p = Robolectric.buildActivity(H5PActivity.class, started).setup().get();
        // The last loaded URL stays null until the screen loads its first activity, so later URL
        // checks see a value.
        waitFor(() -> loaded(h5p) != null);
        return h5p;
    }

    /** The percentage a progress button shows. */
    public static float progress(View button) {
        try {
            // The button keeps its percentage in a private float field read by reflection; a
            // missing field becomes an AssertionError, so the test fails rather than errors.
            Field progress = AnimDownloadProgressButton.class.getDeclaredField("progress");
            progress.setAccessible(true);
            return progress.getFloat(button);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String loaded(H5PActivity h5p) {
        // Gives null until the WebView has been asked to load a URL.
        return shadowOf((WebView) h5p.findViewById(R.id.h5p_webview)).getLastLoadedUrl();
    }
}
