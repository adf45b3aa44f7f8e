/*
 * Tests the My classes screen of an ongoing course: its completed and upcoming lists, and rating a
 * completed class through the rating dialog. It also checks that recreating the screen leaves one
 * list in its frame. Two public static helpers open the screen the way a tap on an ongoing row in
 * My courses does, and switch to the upcoming tab; UpcomingClassesFragmentTest reuses them.
 */
package com.fenravo.swstudent.feature.my_classes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingDialog;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MyClassActivityTest extends AppTestBase {

    /** Opens My classes as an ongoing course's row does; the row of courseRow in My courses. */
    public static MyClassActivity openOngoingCourse(int courseRow) {
        // Signs in by itself; both ongoing rows must load before one is tapped, so courseRow is
        // expected to be 0 or 1.
        signIn(STUDENT);
        MyCoursesActivity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        RecyclerView ongoing = courses.findViewById(R.id.on_going_course_recycler);
        waitFor(() -> ongoing.getChildCount() == 2);
        ongoing.getChildAt(courseRow).performClick();
        Intent started = nextStarted(courses);
        assertEquals(MyClassActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started intent, so the course chosen by the row reaches
        // it.
        return Robolectric.buildActivity(MyClassActivity.class, started).setup().get();
    }

    /** The upcoming tab of My classes, once it shows this many rows. */
    public static RecyclerView upcomingClassesOf(MyClassActivity classes, int rows) {
        // The upcoming recycler exists only after its tab is clicked, so the wait checks that it
        // is present before counting rows.
        click(classes.findViewById(R.id.classes_upcoming));
        waitFor(() -> classes.findViewById(R.id.upcoming_classes_recycler) != null
                && ((RecyclerView) classes.findViewById(R.id.upcoming_classes_recycler)).getChildCount() == rows);
        return classes.findViewById(R.id.upcoming_classes_recycler);
    }

    @Test
    public void anOngoingCourseShowsItsCompletedAndUpcomingClasses() {
        MyClassActivity classes = openOngoingCourse(0);
        RecyclerView completed = classes.findViewById(R.id.completed_classes_recycler);
        waitFor(() -> completed.getChildCount() == 4);
        assertEquals(Arrays.asList("Session 1", "Session 2", "Session 3", "Session 4"),
                rowTexts(completed, R.id.adapter_completed_class_name));

        RecyclerView upcoming = upcomingClassesOf(classes, 4);
        assertEquals(Arrays.asList("Session 5", "Session 6", "Session 7", "Session 8"),
                rowTexts(upcoming, R.id.adapter_upcoming_class_name));
        assertEquals(Arrays.asList("Make-up class", "Make-up class", "Make-up class", "Make-up class"),
                rowTexts(upcoming, R.id.adapter_upcoming_class_make_up));
    }

    @Test
    public void aRatedClassIsStoredOnTheServerAndShownRated() {
        MyClassActivity classes = openOngoingCourse(0);
        RecyclerView completed = classes.findViewById(R.id.completed_classes_recycler);
        waitFor(() -> completed.getChildCount() == 4);
        // The first class is already rated, and the second is the unrated one rated here.
        assertEquals("You Rated", text(completed.getChildAt(0), R.id.review_text));
        assertEquals("Rate your class", text(completed.getChildAt(1), R.id.review_text));
        // The dialog is added by a fragment transaction, so the main looper is idled before the
        // lookup; it is registered under the tag "ClassPrivateDialog".
        completed.getChildAt(1).findViewById(R.id.rating_ui).performClick();
        shadowOf(getMainLooper()).idle();
        ClassRatingDialog dialog = (ClassRatingDialog) classes.getSupportFragmentManager()
                .findFragmentByTag("ClassPrivateDialog");
        View form = dialog.getView();

        // Submitting with no stars is refused with a toast; idling afterwards lets that settle
        // before the real submission.
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Please give rating", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();

        ((SimpleRatingBar) form.findViewById(R.id.class_rating)).setRating(4);
        ((EditText) form.findViewById(R.id.class_rating_comments)).setText("Clear and friendly");
        form.findViewById(R.id.submit_button).performClick();
        // The row changes to "You Rated" only after the server answers, and it then shows the four
        // stars given.
        waitFor(() -> "You Rated".equals(text(completed.getChildAt(1), R.id.review_text)));
        assertEquals("Thanks for giving feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(4f, ((SimpleRatingBar) completed.getChildAt(1).findViewById(R.id.adapter_completed_class_rating))
                .getRating(), 0f);
        // The new rating is expected at index 1, after the existing rating of the first class, and
        // it is stored with slot "1102".
        JsonObject stored = server.ratings(STUDENT).get(1);
        assertEquals("1102", stored.get("slot_id").getAsString());
        assertEquals(4, stored.get("rating").getAsInt());
        assertEquals("Clear and friendly", stored.get("comment").getAsString());
    }

    @Test
    public void aRecreatedScreenShowsOneListOfClasses() {
        signIn(STUDENT);
        // This screen is built without an intent; recreate destroys and rebuilds it, so a list
        // added again on recreation would show as two children of the frame.
        ActivityController<MyClassActivity> classes = Robolectric.buildActivity(MyClassActivity.class).setup();
        classes.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) classes.get().findViewById(R.id.my_classes_frame)).getChildCount());
    }
}
