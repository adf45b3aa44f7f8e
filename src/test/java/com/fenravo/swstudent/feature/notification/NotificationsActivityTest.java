/*
 * Checks the notifications screen against the test server's own list. Setup signs in, snapshots
 * the student's notifications from the server, opens the screen and waits until the list holds as
 * many items. The tests find rows by their index in that snapshot, so they rely on the screen
 * keeping the server's order. One test checks that opening the screen marks everything read; the
 * other taps buttons and checks what each opcode opens.
 */
package com.fenravo.swstudent.feature.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class NotificationsActivityTest extends AppTestBase {
    private NotificationsActivity screen;
    private RecyclerView list;
    private List<JsonObject> notifications;

    @Before
    public void openNotifications() {
        signIn(STUDENT);
        // The snapshot is taken before the screen opens, so it still holds each notification's
        // unread status.
        notifications = server.notifications(STUDENT);
        screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        list = screen.findViewById(R.id.notification_recycler);
        // The adapter is set only after loading, so its presence is checked before its count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == notifications.size());
    }

    /** Taps the button of the first notification with the opcode that still waits for action. */
    private void tapButtonOf(int opcode) {
        for (int i = 0; i < notifications.size(); i++) {
            JsonObject n = notifications.get(i);
            // Only a notification still awaiting action, with action_completed "0", is tapped, and
            // the first such match in server order wins.
            if (n.get("opcode").getAsInt() == opcode && n.get("action_completed").getAsString().equals("0")) {
                // Matching the title checks that list row i really shows notification i before its
                // button is pressed.
                assertEquals(n.get("title").getAsString(), text(row(list, i), R.id.title));
                click(row(list, i).findViewById(R.id.pay_button));
                return;
            }
        }
        throw new AssertionError("no notification " + opcode);
    }

    @Test
    public void listsTheServersNotificationsAndMarksThemRead() {
        // Unread notifications are counted from the earlier snapshot, because the screen then
        // marks them all read on the server; the repository's count is expected to equal that
        // earlier number.
        long unread = notifications.stream().filter(n -> n.get("status").getAsString().equals("unread")).count();
        waitFor(() -> server.notifications(STUDENT).stream().allMatch(n -> n.get("status").getAsString().equals("read")));
        assertEquals(unread, repository().getNotifCount());
    }

    @Test
    public void eachButtonActsByItsOpcode() {
        // Opcode 301 opens the class request dialog and opcode 311 the feedback survey.
        tapButtonOf(301);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ClassPrivateDialog") != null);

        tapButtonOf(311);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FeedbackSurveyDialog") != null);

        // Opcode 313 is found whatever its action_completed value; its button opens the
        // upcoming-classes screen with the notification's slot_id passed as SELECTED_CLASS_LEVEL.
        JsonObject nextModule = notifications.stream().filter(n -> n.get("opcode").getAsInt() == 313).findFirst().get();
        int position = notifications.indexOf(nextModule);
        click(row(list, position).findViewById(R.id.pay_button));
        Intent upcoming = nextStarted(screen);
        assertEquals(NewUpcomingClassActivity.class.getName(), upcoming.getComponent().getClassName());
        assertEquals(nextModule.get("slot_id").getAsString(), upcoming.getStringExtra("SELECTED_CLASS_LEVEL"));

        tapButtonOf(312);
        // Opcode 312 starts the payment screen only after a server call, so the test waits for the
        // intent. It must carry a non-empty client secret and an amount of 120.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent payment = nextStarted(screen);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertFalse(payment.getStringExtra("CLIENT_SECRET").isEmpty());
        assertEquals("120", payment.getStringExtra(AppConstants.AMOUNT));
    }
}
