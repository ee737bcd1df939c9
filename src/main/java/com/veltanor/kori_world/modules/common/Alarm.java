/*
 * Schedules and cancels one-shot reminders. InsertAlarm registers a broadcast PendingIntent to
 * AlarmReceiver, keyed by the alarm id, with AlarmManager, and DelAlarm finds that PendingIntent
 * again by the same id. The id is the only link between the two calls, so each reminder needs its
 * own id.
 */
package com.veltanor.kori_world.modules.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Session reminders: an AlarmManager alarm per id that makes AlarmReceiver show the text.
 */
public class Alarm {
    private Context context;

    public Alarm(Context context) {
        this.context = context;
    }

    // month is 0-based; the calendar is lenient, so minute 60+ or hour -1 roll over.
    public void InsertAlarm(int year, int month, int day, int hour, int minute, int id, String text) {
        Calendar cal = Calendar.getInstance();
        cal.setLenient(true);
        cal.set(year, month, day, hour, minute, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AlarmReceiver.EXTRA_ID, id);
        intent.putExtra(AlarmReceiver.EXTRA_TEXT, text);
        // FLAG_UPDATE_CURRENT: inserting again with an existing id replaces that alarm's time and
        // text rather than adding a second alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);
    }

    public void DelAlarm(int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // FLAG_NO_CREATE returns null when no alarm with this id exists, so deleting an unknown id
        // does nothing; extras are not compared, so the bare intent still matches.
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_NO_CREATE);
        if (pi != null) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.cancel(pi);
            pi.cancel();
        }
    }
}
