/*
 * Schedules and cancels a repeating alarm that starts the given service with the given action.
 * Both calls build an equal pending intent, which is how stop finds the alarm that start set.
 */
package com.c114.c114__android.untils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/** Starts a service again and again with the alarm manager (the reminder polling), and stops it. */
public class PollingUtils {

    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = pending(context, cls, action);
        // The first start fires at once. The interval is computed as a long, so a large seconds
        // value cannot overflow an int; for example, 60 gives 60000 ms. Elapsed-realtime alarms do
        // not wake the device.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), seconds * 1000L, pendingIntent);
    }

    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pending(context, cls, action));
    }

    private static PendingIntent pending(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // Request code 0 with the same class and action gives a matching pending intent, so a
        // repeated start replaces the alarm instead of adding a second one.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
