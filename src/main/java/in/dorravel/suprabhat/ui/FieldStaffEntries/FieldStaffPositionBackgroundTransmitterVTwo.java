package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.util.CommonUtils;

/**
 * Bound variant of the field-staff tracker, used when OnAppClearFFATrack is "Y". Screens bind to it
 * (FieldNotesActivity, AgentDashboardActivity, TrackingAlarmCheck) and ask it through the
 * LocalBinder to start or stop tracking; the tracking itself is the one of
 * FieldStaffPositionBackgroundTransmitter. Each accepted position is also broadcast locally under
 * ACTION_BROADCAST with the Location in EXTRA_LOCATION.
 */
public class FieldStaffPositionBackgroundTransmitterVTwo extends FieldStaffPositionBackgroundTransmitter {

    public static final String ACTION_BROADCAST = "in.dorravel.suprabhat.ui.FieldStaffEntries.broadcast";
    public static final String EXTRA_LOCATION = "in.dorravel.suprabhat.ui.FieldStaffEntries.location";

    private final IBinder mBinder = new LocalBinder();
    /**
     * Set once tracking has been started in this instance, so a second request does not start a
     * second poll and location client.
     */
    boolean locationUpdatesRequested = false;

    public class LocalBinder extends Binder {
        public FieldStaffPositionBackgroundTransmitterVTwo getService() {
            return FieldStaffPositionBackgroundTransmitterVTwo.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Starts tracking as a foreground service; initiatedFrom is kept as the initiator that goes
     * with the track points.
     */
    public void requestLocationUpdates(String initiatedFrom) {
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " VTwo requestLocationUpdates " + initiatedFrom + " alreadyRequested=" + locationUpdatesRequested);
        if (locationUpdatesRequested) {
            return;
        }
        locationUpdatesRequested = true;
        Intent intent = new Intent(getApplicationContext(), FieldStaffPositionBackgroundTransmitterVTwo.class);
        intent.putExtra(INITIATED_BY, initiatedFrom);
        ContextCompat.startForegroundService(getApplicationContext(), intent);
    }

    /**
     * Ends tracking: location updates, the poll and the notification go, and the service stops.
     */
    public void stopTrackingService(String reason) {
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " VTwo stopTrackingService " + reason);
        locationUpdatesRequested = false;
        SuprabhatApplication.stopRunnableThread = true;
        stopForeground(true);
        adamantForceCloseOfService();
    }

    public boolean checkIfRouteIsStarted() {
        return presenter != null && "FSR_START".equalsIgnoreCase(presenter.getFSRStartorStop());
    }

    public String getIntervalToCheckFFAService() {
        return presenter.getIntervalToCheckFFAService();
    }

    /**
     * Records when the service last handled a position (read by AgentDashboardActivity and
     * TrackingAlarmCheck to tell a live service from a stale one) and relays the position.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (location != null) {
            SuprabhatApplication.lastServiceRunningTime = CommonUtils.getCurrentDateInYYYYMMDDFormat();
            Intent intent = new Intent(ACTION_BROADCAST);
            intent.putExtra(EXTRA_LOCATION, location);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }
}
