/*
 * Turns each incoming push message into a system notification. On Android O and later it first
 * registers a high-importance channel with lights and vibration. It then builds a notification
 * titled with the app name, using the message's notification body as text when one exists. Every
 * message is posted under the same notification ID.
 */
package com.example.speaktranslate.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.example.speaktranslate.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {
    public MyFirebaseInstanceIdService() {
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        String NOTIFICATION_CHANNEL_ID = getString(R.string.notification_channel_id);

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Vibration pattern in milliseconds, alternating wait and vibrate: start at once, buzz
        // 1000, pause 500, buzz 1000.
        long[] pattern = {0, 1000, 500, 1000};

        // Channels exist only from API 26. Creating one that already exists is allowed and keeps
        // the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new
                    NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, this.getString(R.string.app_name),

                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription("");
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.enableVibration(true);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Data-only messages carry no notification payload
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        // A null body yields a notification that shows only the app-name title.
        String body = remoteNotification != null ? remoteNotification.getBody() : null;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this
                , NOTIFICATION_CHANNEL_ID);
        // DEFAULT_ALL governs sound, vibration and lights only before API 26; after that the
        // channel's settings apply.
        notificationBuilder.setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_icon)
                .setColor(Color.BLUE);

        Notification notification = notificationBuilder.build();

        // The fixed ID 1000 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(1000, notification);

    }
}
