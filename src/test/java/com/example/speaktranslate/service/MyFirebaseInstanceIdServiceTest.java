/*
 * Checks that MyFirebaseInstanceIdService is the app's handler for Firebase messaging events. It
 * then checks that each message it receives posts notification 1000 on the app's channel. The
 * manifest lookup comes first; then the service is created and given three messages in turn. The
 * notifications are read through Robolectric's shadow NotificationManager. Because each message
 * reuses id 1000, a later message replaces the earlier notification and does not add one.
 */
package com.example.speaktranslate.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.example.speaktranslate.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A message as Firebase's dispatch hands it on; a null body makes a data-only message. */
    private static RemoteMessage message(String body) {
        // All three messages carry the same key entry. Only when a body is given are the gcm.n
        // keys added, which give the message a notification part with that body.
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void eachMessagePostsNotification1000OnTheAppChannel() {
        // This is the action the Firebase library sends to the app. The first service the package
        // manager resolves for it must be this class.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(MyFirebaseInstanceIdService.class.getName(),
                context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);

        MyFirebaseInstanceIdService service = Robolectric.setupService(MyFirebaseInstanceIdService.class);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = shadowOf(manager);
        // The channel id comes from resources, so the test matches whatever id the app declares.
        String channel = context.getString(R.string.notification_channel_id);

        service.onMessageReceived(message("First"));
        Notification notification = shadow.getNotification(1000);
        assertEquals(channel, notification.getChannelId());
        // The channel must exist after the first message, with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).getImportance());
        assertEquals(context.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("First", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.onMessageReceived(message("Second"));
        // Still one notification: the second message replaced the first under id 1000.
        assertEquals(1, shadow.size());
        assertEquals("Second", shadow.getNotification(1000).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.onMessageReceived(message(null));
        assertEquals(1, shadow.size());
        // A data-only message still posts under id 1000, but with no text.
        assertNull(shadow.getNotification(1000).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
