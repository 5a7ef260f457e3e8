/*
 * Receives Firebase Cloud Messaging messages and tokens for the app. onMessageReceived turns each
 * data payload and each notification payload into a system notification through sendNotification.
 * sendNotification picks the tap target from the stored retailer id and posts on a high-importance
 * channel. onNewToken hands the token to MyFirebaseInstanceIDService.storeAndSendToken, which
 * saves it in preferences and sends it to the server with the device id.
 */
package in.dorravel.suprabhat.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Tap target for one retailer: opens BVMDeliveriesListActivity with requestToStopApproval set
     * to true. FLAG_ACTIVITY_CLEAR_TOP reuses a running instance of that activity and closes the
     * activities above it.
     */
    private PendingIntent launchBVMDeliveriesScreen() {
        Intent resultIntent = new Intent(this, BVMDeliveriesListActivity.class);
        resultIntent.putExtra("requestToStopApproval", true);

        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both tap targets use request code 0, and FLAG_ONE_SHOT lets the PendingIntent fire only
        // once.
        return PendingIntent.getActivity(this, 0 /* Request code */, resultIntent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String title) {
        String retailerIds = SuprabhatApplication.get(this).getComponent().preferencesHelper().getRetailedIdOfCustomer();
        Log.d(TAG, "sendNotification: " + retailerIds);
        PendingIntent pendingIntent;
        // The comparison ignores case. A null id falls to the else branch, so an unset or any
        // other retailer id opens NotificationsActivity.
        if (retailerIds != null && retailerIds.equalsIgnoreCase("MOTHERDAIRY")) {
            //open the screen to stop approval
            pendingIntent = launchBVMDeliveriesScreen();
        } else {
            Intent intent = new Intent(this, NotificationsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_suprabhat);

        // The builder starts with channel id "100001". On Android O and later it is replaced by
        // the resource channel id below, so that resource is the channel actually used there.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "100001")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every notification. Once a channel exists, the system
            // keeps its importance, lights and vibration settings, so later changes to these lines
            // do not reach an installed app.
            NotificationChannel channel = new NotificationChannel(getApplicationContext().getString(R.string.default_notification_channel_id),
                    "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(getApplicationContext().getString(R.string.default_notification_channel_id));
            notificationManager.createNotificationChannel(channel);
        }
        // A fixed id of 0 means each new notification replaces the one still shown.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * firebase-messaging hands each new token to this service; FirebaseInstanceIdService.onTokenRefresh
     * (MyFirebaseInstanceIDService) is no longer called. Stored and sent through that service's
     * storeAndSendToken, with a presenter on the application's data manager (nothing injects one
     * here).
     */
    @Override
    public void onNewToken(String token) {
        // A new LoginPresenter is built over the component's data manager for each token.
        MyFirebaseInstanceIDService.storeAndSendToken(this, token,
                new LoginPresenter(SuprabhatApplication.get(this).getComponent().dataManager()));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            sendNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"));
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
        }
    }

}
