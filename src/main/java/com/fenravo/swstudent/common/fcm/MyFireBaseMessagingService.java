/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a system notification.
 * onMessageReceived reads the JSON string under the "message" data key, parses it with Gson into
 * an FCMResponseModel, and passes the title and the nested message text to showNotification.
 * showNotification builds a notification whose tap opens NotificationsActivity, and on Android 8.0
 * and later it first creates a high-importance channel. onNewToken only logs the refreshed
 * registration token.
 */
package com.fenravo.swstudent.common.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.fcm.FCMResponseModel;
import com.fenravo.swstudent.feature.notification.NotificationsActivity;

import java.util.Map;

public class MyFireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The notification section of the remote message is not read; the payload is expected as a
        // JSON string under the "message" data key.
        Map<String, String> payload = remoteMessage.getData();
        String message = payload.get("message");

        System.out.println("FireBase Message:" + message);

        // The JSON must carry a title and a data object with its own message field; those two
        // strings become the notification title and body.
        FCMResponseModel templateRes = new GsonBuilder().create().fromJson(message, FCMResponseModel.class);
        showNotification(templateRes.getTitle(), templateRes.getData().getMessage());

    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     * @param body FCM message body received.
     */
    private void showNotification(String title, String body) {
        // CLEAR_TOP together with SINGLE_TOP reuses a NotificationsActivity already on top of its
        // task and finishes any activities above it, instead of stacking a new copy.
        Intent intent = new Intent(this, NotificationsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Keeps only the low 8 bits of the clock, so the request code is 0 to 255; a time ending
        // in hex 0x1234 gives 0x34 = 52. FLAG_UPDATE_CURRENT then refreshes any pending intent
        // already held under the same code.
        int intentRequestCode = (int) (System.currentTimeMillis() & 0xFF);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),intentRequestCode,intent, PendingIntent.FLAG_UPDATE_CURRENT);



        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        notificationBuilder.setColor(getResources().getColor(R.color.app_black));
        notificationBuilder.setSmallIcon(R.mipmap.app_icon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        // Below API 26 the system ignores channel ids; on newer versions the block below replaces
        // this id with "10001".
        notificationBuilder.setChannelId("CampusApp");
        // Create the NotificationChannel only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("10001", "CampusApp", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(true);
            notificationBuilder.setChannelId("10001");
            // Runs for every message; once channel "10001" exists the system keeps its current
            // settings, so the lights, vibration and importance set here take effect only the
            // first time.
            mNotificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the one still showing instead of
        // adding another.
        mNotificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only logs the refreshed token; nothing here stores it or sends it elsewhere.
        Log.d("FireBase Token:", token);
    }
}
