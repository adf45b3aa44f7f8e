/*
 * Exercises booking from the home screen. book taps home's booking button, picks a class type in
 * SchoolsDialog and, for the group type, a level in ClassLevelDialog. It then starts
 * NewUpcomingClassActivity from the intent that home produced. payForCourse continues from that
 * screen through the terms panel to PaymentActivity. Both helpers are public and static so other
 * tests can reuse them, and both expect a signed-in user. The tests check the listed courses, the
 * type and level prompts, the no-classes case and a free enrolment that is recorded on the test
 * server.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_post.enroll_student_course.EnrollStudentCoursePostModel;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class NewUpcomingClassActivityTest extends AppTestBase {

    /**
     * The dialog is found by its fragment tag; if none is added yet, findFragmentByTag returns
     * null and this throws.
     */
    private static View dialog(FragmentActivity host, String tag) {
        return ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Home's booking button, the class type of typeRow, and for a group the level of levelRow. */
    public static NewUpcomingClassActivity book(int typeRow, int levelRow) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.student_upcoming_button));
        View types = dialog(home, "SchoolsDialog");
        // typeRow picks a row from this array: 0 group, 1 individual, 2 private; any other value
        // throws ArrayIndexOutOfBoundsException.
        click(types.findViewById(new int[] {R.id.group_ll, R.id.individual_ll, R.id.private_ll}[typeRow]));
        click(types.findViewById(R.id.lets_go_button));
        // Only the group type asks for a level, so levelRow is ignored otherwise.
        if (typeRow == 0) {
            RecyclerView levels = dialog(home, "ClassLevelDialog").findViewById(R.id.dialog_class_level_recycler);
            // The level list loads asynchronously; three rows are expected before one is tapped.
            waitFor(() -> levels.getChildCount() == 3);
            click(levels.getChildAt(levelRow).findViewById(R.id.level1_ll));
            click(dialog(home, "ClassLevelDialog").findViewById(R.id.select_button));
        }
        // The screen is built from the very intent home started, so whatever home put in it
        // reaches NewUpcomingClassActivity.
        Intent started = nextStarted(home);
        assertEquals(NewUpcomingClassActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NewUpcomingClassActivity.class, started).setup().get();
    }

    /** Books the listed course of row, accepts the terms and opens the payment screen that follows. */
    public static PaymentActivity payForCourse(NewUpcomingClassActivity upcoming, int row) {
        RecyclerView courses = upcoming.findViewById(R.id.new_upcoming_class_recycler);
        // The row must be laid out before its book button can be tapped.
        waitFor(() -> courses.getChildCount() > row);
        click(courses.getChildAt(row).findViewById(R.id.book_button));
        waitFor(() -> upcoming.findViewById(R.id.terms_and_conditions_layout).getVisibility() == View.VISIBLE);
        click(upcoming.findViewById(R.id.acceptButton));
        // The screen finishes once the booking goes through; only then is the payment intent read.
        waitFor(upcoming::isFinishing);
        Intent started = nextStarted(upcoming);
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
    }

    @Test
    public void aGroupLevelsUpcomingCoursesAreListed() {
        signIn(STUDENT);
        NewUpcomingClassActivity upcoming = book(0, 1);
        RecyclerView courses = upcoming.findViewById(R.id.new_upcoming_class_recycler);
        // Level row 1 is A2, which lists exactly two courses.
        waitFor(() -> courses.getChildCount() == 2);
        assertEquals(Arrays.asList("English A2 - Weekend Group", "English A2 - Intensive Group"),
                rowTexts(courses, R.id.class_title));
        assertEquals(Arrays.asList("Free", "$49.00"), rowTexts(courses, R.id.rate));
        // INVISIBLE rather than GONE: the free course keeps the discount button's space but hides
        // it, while the paid course shows it.
        assertEquals(View.INVISIBLE, courses.getChildAt(0).findViewById(R.id.btn_add_discount).getVisibility());
        assertEquals(View.VISIBLE, courses.getChildAt(1).findViewById(R.id.btn_add_discount).getVisibility());
    }

    @Test
    public void bookingAsksForTheTypeAndAGroupsLevel() {
        signIn(STUDENT);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.student_upcoming_button));
        // Pressing go with no type picked only shows a toast and opens no level dialog.
        click(dialog(home, "SchoolsDialog").findViewById(R.id.lets_go_button));
        assertEquals("Please select course type", ShadowToast.getTextOfLatestToast());
        click(dialog(home, "SchoolsDialog").findViewById(R.id.group_ll));
        click(dialog(home, "SchoolsDialog").findViewById(R.id.lets_go_button));
        RecyclerView levels = dialog(home, "ClassLevelDialog").findViewById(R.id.dialog_class_level_recycler);
        waitFor(() -> levels.getChildCount() == 3);
        assertEquals(Arrays.asList("A1 Beginner", "A2 Elementary", "B1 Intermediate"),
                rowTexts(levels, R.id.level_name_header));
        // Selecting with no level picked is likewise refused with a toast.
        click(dialog(home, "ClassLevelDialog").findViewById(R.id.select_button));
        assertEquals("Please select level.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoPrivateCourseTheClassRequestIsOffered() {
        signIn(STUDENT);
        // Course 19 is enrolled directly through the repository, and blockingGet waits for the
        // call. Booking type row 1 afterwards shows the no-classes error and the class request
        // dialog.
        repository().enrollStudentCourse("english", repository().getAccessToken(),
                new EnrollStudentCoursePostModel("19"), SCHOOL_ID).blockingGet();
        NewUpcomingClassActivity upcoming = book(1, 0);
        waitFor(() -> upcoming.getSupportFragmentManager().findFragmentByTag("ClassPrivateDialog") != null);
        assertEquals("No classes found", text(upcoming.findViewById(R.id.error_include), R.id.error_layout_text));
        assertTrue(((DialogFragment) upcoming.getSupportFragmentManager().findFragmentByTag("ClassPrivateDialog"))
                .getDialog().isShowing());
    }

    @Test
    public void aFreeCourseIsBookedOnceItsTermsAreAcceptedAndMyCoursesOpens() {
        signIn(STUDENT);
        NewUpcomingClassActivity upcoming = book(0, 1);
        RecyclerView courses = upcoming.findViewById(R.id.new_upcoming_class_recycler);
        waitFor(() -> courses.getChildCount() == 2);
        View terms = upcoming.findViewById(R.id.terms_and_conditions_layout);
        WebView page = upcoming.findViewById(R.id.wb_terms_and_conditions);

        click(courses.getChildAt(0).findViewById(R.id.book_button));
        // The terms page loads into a WebView through the Google Docs viewer, with the server's
        // terms URL encoded by Uri.encode as the url parameter.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(View.VISIBLE, terms.getVisibility());
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(server.url() + "/documents/terms/1.html"),
                shadowOf(page).getLastLoadedUrl());
        // Declining hides the panel without enrolling, so course 14 is still absent on the server.
        click(upcoming.findViewById(R.id.declineButton));
        assertEquals(View.GONE, terms.getVisibility());
        assertFalse(server.enrolments(STUDENT).contains("14"));

        // The second attempt accepts the terms. This free course then enrols at once, shows a
        // toast, opens MyCoursesActivity, and has its payment recorded as APPROVED.
        click(courses.getChildAt(0).findViewById(R.id.book_button));
        click(upcoming.findViewById(R.id.acceptButton));
        waitFor(upcoming::isFinishing);
        assertEquals("You are enrolled in English A2 - Weekend Group", ShadowToast.getTextOfLatestToast());
        assertEquals(MyCoursesActivity.class.getName(), nextStarted(upcoming).getComponent().getClassName());
        assertTrue(server.enrolments(STUDENT).contains("14"));
        assertEquals("APPROVED", server.paymentStatus(STUDENT, "14"));
    }
}
