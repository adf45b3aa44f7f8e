/*
 * Tests make-up rescheduling from the upcoming classes of an ongoing course, using
 * MyClassActivityTest's helpers to reach that list. The first test goes from the first upcoming
 * class to RescheduleActivity. It checks the offered slots, the prompt for a missing selection,
 * the confirm dialog, the success dialog and toast, and the move from slot 1105 to 1205 on the
 * server. The second test moves two classes first through the repository, then checks that a moved
 * class and a class beyond the course's limit are refused with toasts and no screen starts.
 */
package com.fenravo.swstudent.feature.reschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_post.reschedule.RescheduleClassPostModel;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class RescheduleActivityTest extends AppTestBase {

    @Test
    public void aGroupClassesMakeUpMovesItToAnOpenSlot() {
        MyClassActivity classes = MyClassActivityTest.openOngoingCourse(0);
        RecyclerView upcoming = MyClassActivityTest.upcomingClassesOf(classes, 4);
        // The original date is kept so it can be compared with the confirm dialog's from-date.
        String date = text(upcoming.getChildAt(0), R.id.adapter_upcoming_class_date);
        click(upcoming.getChildAt(0).findViewById(R.id.adapter_upcoming_class_make_up));
        Intent started = nextStarted(classes);
        assertEquals(RescheduleActivity.class.getName(), started.getComponent().getClassName());
        RescheduleActivity reschedule = Robolectric.buildActivity(RescheduleActivity.class, started).setup().get();

        RecyclerView slots = reschedule.findViewById(R.id.reschedule_class_recycler);
        // Three open slots are expected once loading finishes.
        waitFor(() -> slots.getChildCount() == 3);
        assertEquals(Arrays.asList("English A2 - Evening Group", "English A2 - Intensive Group",
                "English A2 - Weekend Group"), rowTexts(slots, R.id.adapter_reschedule_course_name));
        // Confirming with no slot chosen only shows a toast.
        click(reschedule.findViewById(R.id.confirm_button));
        assertEquals("Please select class to reschedule", ShadowToast.getTextOfLatestToast());

        // The new date is read before tapping, to compare with the confirm and success dialogs.
        String newDate = text(slots.getChildAt(0), R.id.adapter_reschedule_date_text);
        click(slots.getChildAt(0));
        click(reschedule.findViewById(R.id.confirm_button));
        DialogFragment confirm = (DialogFragment) reschedule.getSupportFragmentManager()
                .findFragmentByTag("RescheduleConfirmDialog");
        // The confirm dialog names the session and shows both the old and the new date.
        assertEquals("Session 5", text(confirm.getView(), R.id.class_name));
        assertEquals(date, text(confirm.getView(), R.id.class_from_date));
        assertEquals(newDate, text(confirm.getView(), R.id.class_to_date));
        click(confirm.getView().findViewById(R.id.yes_button));

        // The success dialog appears only after the server call returns, so the test waits for it.
        waitFor(() -> reschedule.getSupportFragmentManager().findFragmentByTag("RescheduleSuccessDialog") != null);
        DialogFragment success = (DialogFragment) reschedule.getSupportFragmentManager()
                .findFragmentByTag("RescheduleSuccessDialog");
        assertTrue(success.getDialog().isShowing());
        assertEquals("English A2 - Evening Group", text(success.getView(), R.id.class_name));
        assertEquals(newDate, text(success.getView(), R.id.class_date));
        assertEquals("Your class is moved to " + newDate, ShadowToast.getTextOfLatestToast());
        // On the server, the student's class 1105 now sits in slot 1205.
        assertEquals("1205", server.slotOf(STUDENT, "1105"));
        click(success.getView().findViewById(R.id.yes_button));
        assertTrue(reschedule.isFinishing());
    }

    @Test
    public void aMovedClassOrOneOverTheCoursesMakeUpsIsNotRescheduled() {
        signIn(STUDENT);
        // Two moves are made through the repository, and blockingGet waits for each one before the
        // screen opens.
        for (String[] move : new String[][] {{"1105", "1205"}, {"1106", "1206"}}) {
            repository().rescheduleClass("english", repository().getAccessToken(),
                    new RescheduleClassPostModel(move[0], move[1]), SCHOOL_ID).blockingGet();
        }
        MyClassActivity classes = MyClassActivityTest.openOngoingCourse(0);
        RecyclerView upcoming = MyClassActivityTest.upcomingClassesOf(classes, 4);
        // The first row is already moved, shows its reschedule mark, and is refused as already
        // rescheduled.
        assertEquals(View.VISIBLE, upcoming.getChildAt(0).findViewById(R.id.reschedule_text).getVisibility());
        click(upcoming.getChildAt(0).findViewById(R.id.adapter_upcoming_class_make_up));
        assertEquals("You have already re-scheduled this class.", ShadowToast.getTextOfLatestToast());
        // The third row has no mark, but it is still refused because the course's make-up limit is
        // reached.
        assertEquals(View.GONE, upcoming.getChildAt(2).findViewById(R.id.reschedule_text).getVisibility());
        click(upcoming.getChildAt(2).findViewById(R.id.adapter_upcoming_class_make_up));
        assertEquals("You have already re-scheduled maximum number of classes, so you can't reschedule this class.",
                ShadowToast.getTextOfLatestToast());
        // Neither refusal started any activity.
        assertNull(nextStarted(classes));
    }
}
