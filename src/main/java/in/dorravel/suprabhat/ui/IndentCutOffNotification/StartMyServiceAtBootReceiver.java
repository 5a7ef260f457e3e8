/*
 * Re-arms the cut-off reminder alarm from a stored trigger time. saveAlarmTime stores the time in
 * private shared preferences. When a broadcast arrives, onReceive keeps the context in a field,
 * logs, and calls setAlarm, which reads the time back and schedules a broadcast to AlarmReceiver
 * through AlarmManager. setAlarm depends on onReceive having set that field first.
 */
package in.dorravel.suprabhat.ui.IndentCutOffNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class StartMyServiceAtBootReceiver extends BroadcastReceiver {

    private static final String PREFS_NAME = "MyPrefs";
    private static final String ALARM_TIME_KEY = "SECONDSSET";

    /**
     * Keeps the cut-off reminder's trigger time (wall-clock milliseconds) where setAlarm reads it
     * to re-arm the alarm.
     */
    public static void saveAlarmTime(Context context, long timeInMilliSeconds) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(ALARM_TIME_KEY, timeInMilliSeconds).apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context=context;
        String writeStr = "\n"+ AlarmReceiver.getCurrentDateInDDMMYYYFormat()+" StartMyServiceAtBootReceiver Boot Completed";
        writeDataToFile(writeStr , "Application.txt");
        setAlarm();
    }
    Context context;

    public void setAlarm() {

        SharedPreferences mPrefs =context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This defaults to 0 when nothing was saved; an RTC_WAKEUP alarm set for a past time is
        // delivered right away.
        long milliShPref=mPrefs.getLong(ALARM_TIME_KEY, 0);
        writeDataToFile(AlarmReceiver.getCurrentDateInDDMMYYYFormat()+" milliShPref="+milliShPref, "Application.txt");

        {
        Intent alertIntent = new Intent();

        alertIntent.setClass(context, AlarmReceiver.class);
        alertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // AlarmReceiver shows this as the route text. No cutoffTime extra is added, so it arrives
        // as null.
        alertIntent.putExtra("NotificationText", "some text");
        // Request code 12 with FLAG_UPDATE_CURRENT matches the same PendingIntent on every call,
        // so each setAlarm updates the extras and replaces the earlier alarm.
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(
                context , 12, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT );
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // From API 19 on, set is inexact, so delivery may come later than the stored time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, milliShPref, pendingAlarmIntent);
    }
    }

    public static void writeDataToFile(String data, String file) {
    }



}
