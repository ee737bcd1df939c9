/*
 * Turns an Alarm broadcast into a notification: it reads the text and id extras set by
 * Alarm.InsertAlarm, builds an auto-cancelling notification titled with the app name, and posts it
 * under the alarm id.
 */
package com.veltanor.kori_world.modules.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.veltanor.kori_world.R;

/**
 * Fired by an Alarm: shows its text as a notification (one per alarm id).
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String EXTRA_ID = "id";
    static final String EXTRA_TEXT = "text";
    private static final String CHANNEL_ID = "alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating an existing channel again changes nothing,
            // so this runs on every broadcast.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Session alarm", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = intent.getStringExtra(EXTRA_TEXT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true);
        // With the alarm id as notification id, a later alarm with the same id replaces the
        // earlier notification; a missing id gives 0.
        nm.notify(intent.getIntExtra(EXTRA_ID, 0), builder.build());
    }
}
