/*
 * Receives geofence events for the fence that CheckLocationWithInGeoFence registers and turns each
 * one into a local broadcast carrying "Y" or "N". onHandleIntent runs on the IntentService worker
 * thread. It reads the fence event and the "Lattitude" and facility-name extras, decides inside or
 * outside from the first triggering fence, and calls sendLocalBroadCast with the action that
 * CheckLocationWithInGeoFence's receiver listens for. The remaining helpers build a notification
 * that opens FieldNotesActivity, plus readable text for transitions and error codes.
 */
package in.dorravel.suprabhat.ui.GeoFenceLocation;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GeofenceRegistrationService extends IntentService {
    private static final String TAG = "GeoIntentService";

    public GeofenceRegistrationService() {
        // IntentService uses this name as the label of its worker thread.
        super(TAG);
        Log.i(TAG, "GeofenceRegistrationService");
    }

    private Notification createNotification(String msg, PendingIntent pendingIntent) {
        // The message becomes the title; tapping fires the given pending intent and dismisses the
        // notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder
                .setSmallIcon(R.mipmap.location_icon)
                .setColor(Color.RED)
                .setContentTitle(msg)
                .setContentText("Geofence Notification!")
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setAutoCancel(true);
        return notificationBuilder.build();
    }

    private String getGeofenceTrasitionDetails(int geoFenceTransition, List<Geofence> triggeringGeofences) {

        // Stays null for any transition other than enter or exit, so the result then begins with
        // "null". Example: an enter on the single fence "My Geofence" gives "Entering My
        // Geofence".
        String status = null;
        if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER)
            status = "Entering ";
        else if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT)
            status = "Exiting ";

        ArrayList triggeringFences = new ArrayList();
        for (Geofence geofence : triggeringGeofences)
            triggeringFences.add(geofence.getRequestId());
        return status + TextUtils.join(", ", triggeringFences);
    }

    private void sendNotification(String msg) {
        Log.i(TAG, "sendNotification: " + msg);
        Intent notificationIntent = new Intent(this, FieldNotesActivity.class);
        // The back stack built from FieldNotesActivity's declared parents makes Back from the
        // notification return through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(FieldNotesActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // The current timestamp, parsed as an int, is the notification id, so notifications posted
        // with different stamps get different ids and do not replace one another.
        int requestID = Integer.parseInt(CommonUtils.getCurrentDateTimeStamp());
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(requestID, createNotification(msg, notificationPendingIntent));
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        String latIntent = intent.getStringExtra("Lattitude");
        String facilityName = intent.getStringExtra(AppConstants.GPS_FENCING_FACILITYNAME);
        Log.i("withInGeoFenceStartTheRoute", latIntent);
        // On error only the code is logged and nothing is broadcast, so the waiting listener hears
        // nothing for this event.
        if (geofencingEvent.hasError()) {
            Log.d(TAG, "GeofencingEvent error " + geofencingEvent.getErrorCode());
        } else {
            int geoFenceTransition = geofencingEvent.getGeofenceTransition();
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            // Only the first triggering fence is examined; the request built in
            // CheckLocationWithInGeoFence holds a single fence.
            Geofence geofence = triggeringGeofences.get(0);
            // "Y" needs an enter transition on the id set in
            // CheckLocationWithInGeoFence.getGeofence; an exit or any other case sends "N".
            if (geoFenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER && geofence.getRequestId().equals("My Geofence")) {
                Log.d(TAG, "You are inside Tacme");
                stopSelf();
                sendLocalBroadCast("Y", latIntent, facilityName);

            } else {
                Log.d(TAG, "You are outside Tacme");
                stopSelf();
                sendLocalBroadCast("N", latIntent, facilityName);
            }

            String status = getGeofenceTrasitionDetails(geoFenceTransition, triggeringGeofences);
        }
    }

    public void sendLocalBroadCast(String response, String lat, String facilityName) {
        // The action must match CheckLocationWithInGeoFence.GET_UPDATED_LOCATION_INFO or its
        // receiver will not fire, and that receiver reads only the ILWGF extra.
        Intent broadCastIntent = new Intent(CheckLocationWithInGeoFence.GET_UPDATED_LOCATION_INFO);
        broadCastIntent.putExtra(AppConstants.ILWGF, response);
        broadCastIntent.putExtra(AppConstants.LATITUDE, lat);
        broadCastIntent.putExtra(AppConstants.GPS_FENCING_FACILITYNAME, facilityName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadCastIntent);
    }

    /**
     * Maps three GeofenceStatusCodes values to text; any other code gives "Unknown error.".
     */
    private static String getErrorString(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "GeoFence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many GeoFences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";
            default:
                return "Unknown error.";
        }
    }
}
