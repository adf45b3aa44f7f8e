/*
 * Delivers one push message to the messaging service and checks the notification it posts: its
 * title, its text and the activity its tap opens.
 */
package com.fenravo.swstudent.common.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.feature.notification.NotificationsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

public class MyFireBaseMessagingServiceTest extends AppTestBase {

    @Test
    public void aPushMessagePostsANotificationThatOpensNotifications() {
        MyFireBaseMessagingService service = Robolectric.setupService(MyFireBaseMessagingService.class);
        // The data map carries a JSON string under message; its title must become the content
        // title and data.message the content text, while the opcode is not asserted on.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("message",
                "{\"title\":\"Class tomorrow\",\"opcode\":301,\"data\":{\"message\":\"Rate your last class\"}}")));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Class tomorrow", shadowOf(posted).getContentTitle());
        assertEquals("Rate your last class", shadowOf(posted).getContentText());
        // The shadow of the content PendingIntent gives back the Intent it wraps, whose component
        // must be NotificationsActivity.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationsActivity.class.getName(), tap.getComponent().getClassName());
    }
}
