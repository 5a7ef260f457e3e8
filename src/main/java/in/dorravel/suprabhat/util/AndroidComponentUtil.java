/*
 * Static helpers around Android system services. Two methods scan the running-service list by
 * class name, and one of them also requires foreground status. Another schedules a one-shot
 * wake-up alarm that broadcasts to TrackingAlarmCheck, and the last enables or disables a manifest
 * component.
 */
package in.dorravel.suprabhat.util;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import in.dorravel.suprabhat.SuprabhatApplication;

public final class AndroidComponentUtil {

    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list. On newer Android versions this call returns
        // only the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares fully qualified class names, so a same-named class in another package does
            // not match.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isServiceRunningInForeground(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setNotification(int settingTime) {
        // settingTime is treated as minutes: 60 × settingTime gives seconds, and the alarm call
        // multiplies by 1000 for milliseconds. For example, 5 gives 300 s, so the alarm fires
        // 300000 ms from now.
        long interval = 60 * settingTime;

        try {
            Intent intent = new Intent(SuprabhatApplication.getInstance(), TrackingAlarmCheck.class);
            intent.putExtra("INTERVAL", settingTime);
            // Request code 12 with FLAG_UPDATE_CURRENT reuses the same PendingIntent and replaces
            // its INTERVAL extra. Because the PendingIntent is the same, setting it again cancels
            // the earlier pending alarm.
            PendingIntent sender = PendingIntent.getBroadcast(SuprabhatApplication.getInstance(), 12, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Schedule the alarm!
            AlarmManager am = (AlarmManager) SuprabhatApplication.getInstance().getSystemService(SuprabhatApplication.ALARM_SERVICE);

            // RTC_WAKEUP uses wall-clock time and wakes the device. This is a single shot, not a
            // repeating alarm, and any exception is logged.
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (interval * 1000), sender);

        } catch (Exception e) {
            Log.e("AndroidComponentUtil", "Failed to set tracking alarm", e);
        }
    }


    public static void toggleComponent(Context context, Class receiver, boolean enable) {
        ComponentName name = new ComponentName(context, receiver);
        PackageManager pm = context.getPackageManager();
        int newState = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        // DONT_KILL_APP keeps the app's process running when the component's state changes.
        pm.setComponentEnabledSetting(name, newState, PackageManager.DONT_KILL_APP);
    }
}
