/*
 * Tests My courses. It checks the ongoing and completed lists with each row's title, remaining
 * count, progress, type icon and action button, and a completed course's classes. It also covers
 * the Pay button leading to the payment screen, and the offline and expired-session paths. Public
 * static helpers tap an ongoing course's button and open the payment screen for reuse; progress
 * comes from H5PActivityTest, and icon reads an image's source resource through Robolectric's
 * shadow.
 */
package com.fenravo.swstudent.feature.my_courses;

import static com.fenravo.swstudent.feature.h5p_activity.H5PActivityTest.progress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.login.LoginActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class MyCoursesActivityTest extends AppTestBase {

    @Test
    public void listsTheOngoingAndCompletedCoursesFromTheServer() {
        signIn(STUDENT);
        MyCoursesActivity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        RecyclerView ongoing = courses.findViewById(R.id.on_going_course_recycler);
        // Two ongoing courses are expected, and their rows follow the server's order.
        waitFor(() -> ongoing.getChildCount() == 2);
        assertEquals(Arrays.asList("English A2 - Morning Group", "Private Conversation Coaching"),
                rowTexts(ongoing, R.id.adapter_on_going_course_title));
        assertEquals(Arrays.asList("4 classes remaining", "4 classes remaining"),
                rowTexts(ongoing, R.id.adapter_on_going_course_desc));
        // Progress is compared exactly (delta 0): 40 for the first course and 0 for the second.
        assertEquals(40, progress(ongoing.getChildAt(0).findViewById(R.id.adapter_progress_btn)), 0);
        assertEquals(0, progress(ongoing.getChildAt(1).findViewById(R.id.adapter_progress_btn)), 0);
        // Group and private courses are told apart by the mipmap resource their type image was
        // created from.
        assertEquals(R.mipmap.group_class, icon(ongoing.getChildAt(0)));
        assertEquals(R.mipmap.private_class, icon(ongoing.getChildAt(1)));
        // The free course with activities offers them, the unpaid one its payment
        assertEquals(View.VISIBLE, ongoing.getChildAt(0).findViewById(R.id.button_layout).getVisibility());
        assertEquals("View activity", text(ongoing.getChildAt(0), R.id.adapter_upcoming_course_pay));
        assertEquals(View.VISIBLE, ongoing.getChildAt(1).findViewById(R.id.button_layout).getVisibility());
        assertEquals("Pay", text(ongoing.getChildAt(1), R.id.adapter_upcoming_course_pay));
        // The error panel stays hidden when the list has loaded.
        assertEquals(View.GONE, courses.findViewById(R.id.error_include).getVisibility());

        // The completed recycler appears only after this tab is clicked, so the wait checks that
        // it exists before counting its single row.
        courses.findViewById(R.id.courses_completed).performClick();
        waitFor(() -> courses.findViewById(R.id.completed_courses_recycler) != null
                && ((RecyclerView) courses.findViewById(R.id.completed_courses_recycler)).getChildCount() == 1);
        RecyclerView completed = courses.findViewById(R.id.completed_courses_recycler);
        assertEquals(Collections.singletonList("English A1 - Morning Group"),
                rowTexts(completed, R.id.adapter_completed_course_heading));
        assertEquals(R.mipmap.group_class, icon(completed.getChildAt(0)));
        assertEquals(View.GONE, courses.findViewById(R.id.error_include).getVisibility());
    }

    @Test
    public void aCompletedCourseShowsItsCompletedClasses() {
        signIn(STUDENT);
        MyCoursesActivity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        courses.findViewById(R.id.courses_completed).performClick();
        waitFor(() -> courses.findViewById(R.id.completed_courses_recycler) != null
                && ((RecyclerView) courses.findViewById(R.id.completed_courses_recycler)).getChildCount() == 1);
        ((RecyclerView) courses.findViewById(R.id.completed_courses_recycler)).getChildAt(0).performClick();

        // Tapping the completed course shows its classes inside the same activity, which is why
        // the recycler is looked up in courses; all eight sessions are expected.
        waitFor(() -> courses.findViewById(R.id.completed_classes_recycler) != null
                && ((RecyclerView) courses.findViewById(R.id.completed_classes_recycler)).getChildCount() == 8);
        RecyclerView classes = courses.findViewById(R.id.completed_classes_recycler);
        assertEquals(Arrays.asList("Session 1", "Session 2", "Session 3", "Session 4", "Session 5", "Session 6",
                "Session 7", "Session 8"), rowTexts(classes, R.id.adapter_completed_class_name));
        // The paid course's classes with activities offer them
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), Arrays.asList(
                classes.getChildAt(0).findViewById(R.id.adapter_completed_class_view_activity).getVisibility(),
                classes.getChildAt(1).findViewById(R.id.adapter_completed_class_view_activity).getVisibility(),
                classes.getChildAt(2).findViewById(R.id.adapter_completed_class_view_activity).getVisibility()));
    }

    /** What the button of the signed-in student's ongoing course at the position starts. */
    public static Intent tapOngoingCourseButton(int position) {
        // Builds its own signed-in My courses, clicks the button of the given row and returns the
        // intent that click started; position 0 is the free course with activities, 1 the unpaid
        // one.
        signIn(STUDENT);
        MyCoursesActivity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        RecyclerView ongoing = courses.findViewById(R.id.on_going_course_recycler);
        waitFor(() -> ongoing.getChildCount() == 2);
        click(ongoing.getChildAt(position).findViewById(R.id.button_layout));
        waitFor(() -> shadowOf(courses).peekNextStartedActivity() != null);
        return nextStarted(courses);
    }

    /** The payment screen that an ongoing unpaid course's Pay button opens. */
    public static PaymentActivity payForUnpaidCourse() {
        // Row 1 is the unpaid course, and its button must start PaymentActivity.
        Intent started = tapOngoingCourseButton(1);
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
    }

    @Test
    public void anUnpaidCoursesPayOpensThePaymentScreenWithItsPrice() {
        PaymentActivity payment = payForUnpaidCourse();
        // The price is part of the button label, "Pay   $120" with three spaces, and the intent
        // must carry a client secret containing "_secret_".
        assertEquals("Pay   $120", text(payment.getWindow().getDecorView(), R.id.payButton));
        assertEquals(View.GONE, payment.findViewById(R.id.error_include).getVisibility());
        assertTrue(payment.getIntent().getStringExtra("CLIENT_SECRET").contains("_secret_"));
    }

    @Test
    public void offlineOrWithAnExpiredSessionTheCoursesAreNotShown() {
        signIn(STUDENT);
        // The active network is saved here so it can be restored for the expired-session half.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo active = network.getActiveNetworkInfo();
        // With no active network, the screen shows the connection toast and loads no rows.
        shadowOf(network).setActiveNetworkInfo(null);
        MyCoursesActivity offline = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) offline.findViewById(R.id.on_going_course_recycler)).getChildCount());

        shadowOf(network).setActiveNetworkInfo(active);
        // After the reset, the server no longer holds the session the student signed in with, so
        // the next load goes to login with the session-expired toast and a signed-out repository.
        server.reset();
        MyCoursesActivity expired = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        waitFor(() -> shadowOf(expired).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(expired).getComponent().getClassName());
        assertEquals("Your session has expired; please log in again", ShadowToast.getTextOfLatestToast());
        assertFalse(repository().isUserLoggedIn());
    }

    /**
     * Returns the resource id the row's type image was created from, read through Robolectric's
     * drawable shadow; this relies on the image having been set from a resource.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.adapter_course_type)).getDrawable()).getCreatedFromResId();
    }
}
