/*
 * Keeps the background location service alive by waking the device with a one-shot alarm, checking
 * the service, and either rebinding it or scheduling the next alarm. setNotification arms the
 * alarm, which delivers the interval in minutes to onReceive. onReceive compares the minutes since
 * SuprabhatApplication.lastServiceRunningTime with ffaInvokeAppInterval. If the service is stopped
 * or stale, it rebinds through the shared mServiceConnection, whose callback restarts location
 * updates and re-arms the alarm. Otherwise it re-arms the alarm directly.
 */
package in.dorravel.suprabhat.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitterVTwo;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;

import javax.inject.Inject;

public class TrackingAlarmCheck extends BroadcastReceiver {
    public static final String TAG = "NotificationScheduler";
    public static final int DAILY_REMINDER_REQUEST_CODE = 100;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    static FieldStaffPositionBackgroundTransmitterVTwo fieldStaffService;

    @Inject
    AgentTodayWorkPresenter mPresenter;

    /**
     * Schedules one non-repeating RTC_WAKEUP alarm `interval` minutes ahead; for example 15 gives
     * 15*60*1000L = 900000 ms. Request code 12 with FLAG_UPDATE_CURRENT reuses the same
     * PendingIntent, so a new call replaces the pending alarm instead of adding another.
     */
    public static void setNotification(int interval) {

        Intent alarmintent = new Intent(SuprabhatApplication.getInstance(), TrackingAlarmCheck.class);
        alarmintent.putExtra("INTERVAL", interval);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(SuprabhatApplication.getInstance(), 12, alarmintent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) SuprabhatApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (interval * 60 * 1000L), pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("Sai Samartha", "Sai Samartha");
        try {
            String interval ="";

            try {
                // The extra is read as an Object and turned into a string; `interval` stays ""
                // when it is absent or reading it fails.
                if (intent!=null && intent.hasExtra("INTERVAL") && intent.getExtras().get("INTERVAL")!=null) {
                    interval = String.valueOf(intent.getExtras().get("INTERVAL"));
                }
            } catch (Exception e) {
            }

            // "Y" when the service has not run within the configured interval, "" when unknown
            String isAppInvoke = "";
            // For example, with an interval of "30", a 45-minute gap gives "Y" and a 10-minute gap
            // gives "N". A non-numeric interval throws from Long.parseLong, and the outer catch
            // then skips the rest of the handling.
            if (SuprabhatApplication.lastServiceRunningTime != null && !SuprabhatApplication.lastServiceRunningTime.equals("")){
                if (SuprabhatApplication.ffaInvokeAppInterval != null && !SuprabhatApplication.ffaInvokeAppInterval.trim().equals("")){

                    String currentTime = CommonUtils.getCurrentDateInYYYYMMDDFormat();
                    String lastRunTime = SuprabhatApplication.lastServiceRunningTime;

                    long minDiffBetweenDates = CommonUtils.differenceBetweenDateTimeInMin(currentTime, lastRunTime);

                    long ffaInvoke = Long.parseLong(SuprabhatApplication.ffaInvokeAppInterval);
                    if (minDiffBetweenDates >= ffaInvoke){
                        isAppInvoke = "Y";
                    }else{
                        isAppInvoke = "N";
                    }
                }
            }

            // Only a running service with a fresh run ("N") reaches the else branch; an unknown
            // state ("") is treated like a stale one.
            if (!AndroidComponentUtil.isServiceRunning(SuprabhatApplication.getInstance(), FieldStaffPositionBackgroundTransmitterVTwo.class)
                    || isAppInvoke.equals("Y")
                    || isAppInvoke.equals("")) {

                writeLogsInFile("TrackingAlarmCheck Service Not Running Binding and Invoking the service");
                Intent intentBindingService = new Intent(SuprabhatApplication.getInstance(),FieldStaffPositionBackgroundTransmitterVTwo.class);
                try {
                    // Unbinding first keeps the static connection from being bound twice.
                    // IllegalArgumentException, which Android throws when the connection is not
                    // registered, is ignored.
                    SuprabhatApplication.getInstance().unbindService(mServiceConnection);
                } catch (IllegalArgumentException e) {
                }
                SuprabhatApplication.getInstance().bindService(intentBindingService, mServiceConnection, Context.BIND_AUTO_CREATE);

            } else {

                if (SuprabhatApplication.ffaInvokeAppInterval != null) {
                    writeLogsInFile("TrackingAlarmCheck Service Already Running SuprabhatApplication.ffaInvokeAppInterval "+SuprabhatApplication.ffaInvokeAppInterval);
                } else {
                    writeLogsInFile(" TrackingAlarmCheck Service Already Running SuprabhatApplication.ffaInvokeAppInterval = null");
                }

                // The configured interval takes priority over the one carried by the alarm; when
                // both are empty, no new alarm is set and the chain stops.
                if (SuprabhatApplication.ffaInvokeAppInterval != null && !SuprabhatApplication.ffaInvokeAppInterval.trim().equals("")) {
                    TrackingAlarmCheck.setNotification(Integer.parseInt(SuprabhatApplication.ffaInvokeAppInterval));
                } else if (interval!=null && !interval.equals("")) {
                    TrackingAlarmCheck.setNotification(Integer.parseInt(interval));

                }

            }
        } catch (Exception e) {
            // Any failure ends this broadcast without scheduling another alarm.
            return;
        }

    }

    /**
     * Prepends a newline and the current date to the message; write errors are ignored.
     */
    public void writeLogsInFile(String data){
        try{
            String  date = "\n"+CommonUtils.getCurrentDateInDDMMYYYFormat();
            CommonUtils.writeDataToFileVersionTwo(date+" "+data);

        }catch (Exception e){

        }

    }


    /**
     * Static, so every receiver instance unbinds the same connection it bound earlier.
     */
    public static final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {

            try{

                Log.e("called onServiceConnected = ", "called = onServiceConnected");

                FieldStaffPositionBackgroundTransmitterVTwo.LocalBinder localBinder = (FieldStaffPositionBackgroundTransmitterVTwo.LocalBinder) binder;
                fieldStaffService = localBinder.getService();

                // A started route resumes tracking and schedules the next check; otherwise the
                // service is told to stop and no alarm is set from here.
                if (fieldStaffService.checkIfRouteIsStarted()) {
                    fieldStaffService.requestLocationUpdates("from field staff");

                    // Stores the service's interval in the shared field that the next onReceive
                    // reads.
                    SuprabhatApplication.ffaInvokeAppInterval = fieldStaffService.getIntervalToCheckFFAService();

                    if (SuprabhatApplication.ffaInvokeAppInterval != null && !SuprabhatApplication.ffaInvokeAppInterval.trim().equals("")) {
                        setNotification(Integer.parseInt(SuprabhatApplication.ffaInvokeAppInterval));
                    }

                } else {
                    fieldStaffService.stopTrackingService("StopBackgroundService");
                }

            }catch (Exception e){

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            fieldStaffService = null;
        }
    };
}
