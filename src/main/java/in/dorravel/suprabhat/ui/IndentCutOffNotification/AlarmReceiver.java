/*
 * Builds and posts status-bar notifications for a cut-off reminder when a scheduled broadcast
 * arrives. onReceive reads the notification text and the cut-off time from the intent extras. It
 * passes a timestamped line to StartMyServiceAtBootReceiver.writeDataToFile and then calls
 * createNotification, which composes the sync alert and posts it. showNotification is a separate
 * static path that posts a timestamp notice on its own channel. On Android O and later, each path
 * registers its channel before notifying, because notifications there are tied to a channel.
 */
package in.dorravel.suprabhat.ui.IndentCutOffNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import in.dorravel.suprabhat.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver
{
    public static final String TAG = "NotificationScheduler";
    /**
     * Channel id for createNotification's alerts; it is attached to the builder only on Android O
     * and later.
     */
    public static final String NOTIFICATION_CHANNEL_ID="10001";
    /**
     * Notification id used by showNotification, so each call replaces that method's previous
     * notification instead of adding another.
     */
    public static final int DAILY_REMINDER_REQUEST_CODE = 100;

    public static String getCurrentDateInDDMMYYYFormat() {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe. It
        // uses the device's default time zone and locale.
        return (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")).format(new Date());
    }


    public static void showNotification(Context context , String title , String message) {
        String CHANNEL_ID = "channel-01";
        String CHANNEL_NAME = "Channel Name";

        // The content is fixed: the title is always "Message" and the text carries the current
        // timestamp.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("Message")
                .setContentText("Current time is "+getCurrentDateInDDMMYYYFormat())
                .setAutoCancel( true)
                .setSound(RingtoneManager .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_timer);
        NotificationManager notificationManager = ( NotificationManager ) context
                .getSystemService(Context.NOTIFICATION_SERVICE );



        // This runs on every call; creating a channel whose id already exists keeps that channel's
        // existing importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(DAILY_REMINDER_REQUEST_CODE, builder.build());
        getCurrentDateInDDMMYYYFormat();
    }


    public void createNotification(Context context, String message, String cutoffRoutesNames, String cutoffTime) {

        String writeStr = "\n"+getCurrentDateInDDMMYYYFormat()+" Create Notification";
        StartMyServiceAtBootReceiver.writeDataToFile(writeStr, "Application.txt");

        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        String title = message;
        // The incoming message becomes the title, and the text is rebuilt. For example, routes
        // "R1" and time "10:00" give "Alert : Please Sync the Offline Subscription for Route Id :
        // R1 before: 10:00". A null cut-off time prints as "null".
        message = "Alert : Please Sync the Offline Subscription for Route Id : "+cutoffRoutesNames+" before: "+cutoffTime;

        mBuilder.setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(false)
                .setSound(Settings.System .DEFAULT_NOTIFICATION_URI);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with an
            // initial delay.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // Fixed id 0, so each new alert replaces the one already shown.
        mNotificationManager.notify(0, mBuilder.build());
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        String writeStr = "\n"+getCurrentDateInDDMMYYYFormat()+" Boot Completed";
        StartMyServiceAtBootReceiver.writeDataToFile(writeStr, "Application.txt");

        String message = intent.getStringExtra("NotificationText");
        // A missing extra becomes empty so the route text does not read "null"; cutoffTime gets no
        // such default.
        if(message==null) message="";
        // "Message" fills the title slot, and the NotificationText extra fills the route-names
        // slot.
        createNotification(context, "Message", message, intent.getStringExtra("cutoffTime"));
    }

}
