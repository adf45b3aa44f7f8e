/*
 * Checks the Reschedule action on a private course's upcoming class. It opens the private class
 * dialog, which rejects an empty description. Once a message is typed and submitted, the dialog
 * shows its success panel and the server stores a PRIVATE class request with that message. The
 * upcoming tab of the second ongoing course is reached through MyClassActivityTest's helpers.
 */
package com.fenravo.swstudent.feature.my_classes.upcoming;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialog;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpcomingClassesFragmentTest extends AppTestBase {

    @Test
    public void aPrivateClassesRescheduleSendsAClassRequest() {
        MyClassActivity classes = MyClassActivityTest.openOngoingCourse(1);
        RecyclerView upcoming = MyClassActivityTest.upcomingClassesOf(classes, 4);
        // In this private course the make-up column reads Reschedule, whereas the group course's
        // rows read "Make-up class".
        assertEquals("Reschedule", text(upcoming.getChildAt(0), R.id.adapter_upcoming_class_make_up));
        click(upcoming.getChildAt(0).findViewById(R.id.adapter_upcoming_class_make_up));
        ClassPrivateDialog dialog = (ClassPrivateDialog) classes.getSupportFragmentManager()
                .findFragmentByTag("ClassPrivateDialog");
        View form = dialog.getView();

        // Submitting with no description is refused with a toast.
        click(form.findViewById(R.id.submit_button));
        assertEquals("Please add description", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.internal_notes_edit)).setText("Could we meet on Thursday instead?");
        click(form.findViewById(R.id.submit_button));
        // Success appears inside the same dialog view, which becomes visible only after the server
        // answers.
        waitFor(() -> form.findViewById(R.id.success_dialog).getVisibility() == View.VISIBLE);
        assertEquals("Thanks! We received your request for a private class; our team will contact you soon.",
                text(form, R.id.tv_info));
        // The first stored request for the student is the one just sent, with type PRIVATE and the
        // typed message.
        JsonObject request = server.classRequests(STUDENT).get(0);
        assertEquals("PRIVATE", request.get("type").getAsString());
        assertEquals("Could we meet on Thursday instead?", request.get("message").getAsString());
    }
}
