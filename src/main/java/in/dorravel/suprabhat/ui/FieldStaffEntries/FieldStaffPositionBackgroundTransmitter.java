/*
 * Runs live field-staff tracking as a started Android service. It asks the fused location provider
 * for high-accuracy fixes and filters each fix by accuracy, arrival rate and implied speed. Moves
 * of 40 metres or more are added to a running distance kept through the presenter, and the
 * accepted position is broadcast to the list and map screens. A Handler loop posts a Runnable
 * every poll interval that bundles stored and current points and hands them to the presenter to
 * send. The allowAnotherTrack flag is cleared before each send and set again by the presenter's
 * result callbacks, and the loop starts no new send while it is false.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.ServiceComponent;
import in.dorravel.suprabhat.injection.module.ServiceModule;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, so results of sends and stores come back through the on...
 * callbacks below. It also receives Play services connection events and location fixes directly,
 * because it registers itself with the GoogleApiClient and the fused location API.
 */
public class FieldStaffPositionBackgroundTransmitter extends Service implements FieldStaffBackgroundPositionMvpview, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Intent extra keys read in onStart. When an extra is absent, the value falls back to what the
     * presenter has stored.
     */
    public static final   String    INITIATED_BY     = "initiatedBy";
    public static final   String    INITIATED_SCREEN = "initiated_screen";
    public static final   String    POLL_FREQUENCY   = "frequency";
    /**
     * Static switch shared across the process. While false, onLocationChanged only logs each fix,
     * and sendTrackedPointsToRemoteLoc sends nothing but sets allowAnotherTrack again so the poll
     * keeps running.
     */
    public static         boolean   allowNetworkCall = true;

    /**
     * Filled by serviceComponent.inject in onCreate. Nearly every method reads preferences and
     * stored points through it, so it must be injected before onStart runs.
     */
    @Inject
    FieldStaffPositionBackgroundPresenter presenter;
    static Location lastKnownLocation;
    /**
     * Set when rows stored locally were put into a batch. The next successful bulk send deletes
     * those rows and clears the flag, so they are sent only once.
     */
    boolean clearStoredTracks = false;
    ServiceComponent     serviceComponent;
    GoogleApiClient      googleApiClient;
    LocationRequest      locationRequest;
    /**
     * Result of the latest speed-outlier check. When false, the fix adds no distance and is not
     * broadcast.
     */
    boolean              locationValid             = true;
    /**
     * Cleared while a negative-outlier upload is in flight, and set again by any of its three
     * result callbacks. This stops the same outlier list from being sent twice at once.
     */
    boolean              negativeOutlierSendAllowed  = true;
    Intent               listBroadcastIntent;
    Intent               mapBroadcastIntent;
    /**
     * Reference point for distance and speed. It is reloaded from the presenter on each fix, so
     * measuring carries on across service restarts.
     */
    double               previousLatitude;
    double               previousLongitude;
    /**
     * String form of the last accepted fix. Both stay empty until the first fix is accepted, and
     * sendTrackedPointsToRemoteLoc sends nothing while either is empty.
     */
    String               currentLatitude           = "",   currentLongitude = "";
    /**
     * Running total in metres, because it only ever grows by Location.distanceBetween results.
     * onStart restores it from the presenter.
     */
    float                totalDistanceTravelled    = 0.0f;
    /**
     * distanceCalculated is the total formatted to two decimals. trackDate is set in onStart and
     * selects which stored records are read back. outlierTime marks when an outlier was last
     * stored.
     */
    String               distanceCalculated        = "0", trackDate = "", outlierTime = "";
    /**
     * Poll interval in milliseconds. onStart replaces it with the presenter's value.
     */
    int                  pollFrequency             = 10000;
    String               speedCalculated           = "0.0";
    /**
     * locationTimeNano is stamped on every location callback and read by the poll watchdog.
     * locationUpdatedAt is the wall-clock time of the last processed fix, used for the rate limit.
     * negativeOutlierTime is captured when the outlier list is read.
     */
    long                 previousTimeNano          = 0, locationTimeNano = 0, negativeOutlierTime, locationUpdatedAt;
    /**
     * The same id is used by startForeground, notify and cancel. This lets
     * adamantForceCloseOfService remove the ongoing notification.
     */
    int                 notificationId             = 5173;
    NotificationManager notificationManager        = null;
    Notification        notification               = null;
    NotificationCompat.Builder notificationBuilder = null;
    int bulkSentCount = 0;
    /**
     * Sequence number attached to each sent point. It is kept in step with the presenter's stored
     * last count so numbering survives restarts.
     */
    int trackCount    = 0;
    Handler  handler;
    Runnable pollRunnable;
    /**
     * Last accepted fix, shared as a static. sendTrackedPointsToRemoteLoc measures the distance
     * from the last sent position to this location.
     */
    static Location currentLocation;
    SimpleDateFormat timeFormat;
    /**
     * Gate for the poll loop: true means no send is pending. secondaryTrackScheduled records that
     * the Runnable posted a delayed retry instead of sending.
     */
    boolean           allowAnotherTrack        = true;
    boolean           secondaryTrackScheduled  = false;
    String            initiatedBy              = "";
    static String     initiatedScreen          = "";
    String            channelId                = "";
    String            channelName              = "";
    /**
     * Outlier points waiting to be uploaded. The upload callbacks set it to null, and
     * sendTrackedPointsToRemoteLoc rebuilds it from the presenter before the next upload.
     */
    ArrayList<LatLngHolder> negativeOutlierList =  new ArrayList<>();

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(NotificationManager notificationManager){
        channelId               = "my_service_channelid";
        channelName             ="My Foreground Service";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Stops tracking in full: it removes location updates, the pending poll Runnable and the
     * notification, then calls stopSelf. stopSelf leads to onDestroy, which disconnects the
     * client.
     */
    public void adamantForceCloseOfService()
    {
        if(googleApiClient !=null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        if(handler != null && pollRunnable != null){
            handler.removeCallbacks(pollRunnable);
        }
        if (notificationManager !=null){
            notificationManager.cancel(notificationId);
        }
        stopSelf();
    }

    /**
     * Records a GPS-switched-on event once. The presenter holds the marker "provider_switched_on"
     * after the provider was turned on, and this method acts only if GPS is now really on. The
     * position comes from the current fix, or else from the last live position stored by
     * onLocationChanged. The event is saved offline with the current distance, count and time.
     */
    public void checkGPSStatus(){

        try {
            if (presenter.getGpsProviderSwitchedOn().equals("provider_switched_on")) {

                boolean gpsIsOn = NetworkUtil.checkGPSIsOn(this);
                if (gpsIsOn) {

                    // The marker is cleared before the event is saved, so a later failure in this
                    // block will not produce a second ON record.
                    presenter.setGpsProviderSwitchedOn("");

                    boolean    hasLatLang     = false;
                    String     localLatitude  = "",  localLongitude = "";
                    if(currentLatitude != null && currentLongitude != null && !currentLatitude.isEmpty() && !currentLongitude.isEmpty())
                    {
                        localLatitude  = currentLatitude;
                        localLongitude = currentLongitude;
                        hasLatLang     = true;
                    }else if(presenter.getFFATrackLiveLattitude() != null && presenter.getFFATrackLiveLongitude() != null
                            && !presenter.getFFATrackLiveLattitude().equals("") && !presenter.getFFATrackLiveLongitude().equals("")){
                        localLatitude  = presenter.getFFATrackLiveLattitude();
                        localLongitude = presenter.getFFATrackLiveLongitude();
                        hasLatLang     = true;
                    }

                    if(hasLatLang) {
                        // The log line goes to the tracking log file. Failures of this whole block
                        // are logged through CommonUtils instead, so they never reach the poll
                        // loop.
                        String logMsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " mPresenter.sendGPSOnOffDetailsOffline totalDistTravelled=" + totalDistanceTravelled + " allowForAnotherTrackCall=" + allowAnotherTrack;
                        writeDataToFile(logMsg);

                        presenter.sendGPSOnOffDetailsOffline(localLatitude, localLongitude, String.valueOf(totalDistanceTravelled), "0.0",
                                CommonUtils.getCurrentDate(), timeFormat.format(new Time(System.currentTimeMillis())),
                                String.valueOf(trackCount), CommonUtils.getCurrentDateInYYYYMMDDFormat(),
                                "ON");
                    }
                }
            }
        }catch (Exception e){
            // Any exception, such as a null preference value, is logged here and swallowed, so the
            // send that follows in sendTrackedPointsToRemoteLoc still runs.
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Exception mPresenter.sendGPSOnOffDetailsOffline = " + e.toString());
        }
    }

    /**
     * Called once googleApiClient.connect() from startLocationClient succeeds. Updates are
     * requested only when fine location is granted. Without it no fixes arrive, locationTimeNano
     * stops moving, and the poll watchdog later rebuilds the client if that check is enabled.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Connected to Google Play services!
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // This checks fine location alone, while onStart keeps running when only coarse location
        // is granted.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }

    }



    /**
     * Only logs the failure code. No reconnection is tried here; recovery depends on the poll
     * watchdog calling startLocationClient again.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        // The connection to Google Play services could not be established.
        try
        {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onConnectionFailed called = onConnectionFailed called");
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onConnectionFailed ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
        }catch (Exception e)
        {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onConnectionFailed exception = " + e.toString());
        }
    }

    /**
     * Only logs. The client is left to resume by itself or to be rebuilt by the poll watchdog.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // The connection to Google Play services was lost for some reason.

        try
        {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onConnectionSuspended called = onConnectionSuspended called");
        }catch (Exception e)
        {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onConnectionSuspended exception = " + e.toString());
        }
    }

    /**
     * Builds a service-scoped Dagger component from the application component and injects the
     * presenter. attachView then lets the presenter call the view methods here. All of this
     * happens before onStart, which reads the presenter.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter is not injected yet at this point, so writeDataToFile hits an exception
        // inside its try and this line is not written.
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onCreate called=" + totalDistanceTravelled);
        serviceComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(SuprabhatApplication.get(getApplicationContext()).getComponent())
                .build()
                .serviceComponent(new ServiceModule(this));
        serviceComponent.inject(this);
        presenter.attachView(this);
    }

    /**
     * stopRunnableThread is a one-shot request and is reset here. The poll and the location
     * updates are torn down, and the location client disconnected, on every destroy.
     */
    @Override
    public void onDestroy() {
        // A destroy always reopens the send gate.
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Service On onDestroyCalled");
        if(SuprabhatApplication.stopRunnableThread){
            SuprabhatApplication.stopRunnableThread = false;
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Service On onDestroyCalled SuprabhatApplication.stopRunnableThread=" + SuprabhatApplication.stopRunnableThread
                    + " " + totalDistanceTravelled + " allowForAnotherTrackCall=" + allowAnotherTrack);
            if(handler != null && pollRunnable != null){
                handler.removeCallbacks(pollRunnable);
            }else{
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Service On onDestroyCalled SuprabhatApplication.stopRunnableThread=" + SuprabhatApplication.stopRunnableThread + " bulkLatLngThroughputManager = null || bulkLatLngThroughputEmployee = null");
            }

            try {
                // In the one-shot stop path, updates are removed early only when the presenter
                // preference is "Y". Failures are recorded with the login name, and teardown
                // continues below.
                if(presenter != null && presenter.getStopLocationBeforeFfaStart().equals("Y")) {
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Service On onDestroyCalled SuprabhatApplication.stopRunnableThread=" + SuprabhatApplication.stopRunnableThread + " removing LocationServices.FusedLocationApi");
                    if(googleApiClient !=null && googleApiClient.isConnected()) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                    }
                }
            } catch (Exception e) {
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Exception  onDestroy() " + e.toString());
                if(presenter != null) {
                    CommonUtils.recordException(e, presenter.getLoginUsername());
                }
            }

        }else{
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Service On onDestroyCalled SuprabhatApplication.stopRunnableThread=" + SuprabhatApplication.stopRunnableThread + " " + totalDistanceTravelled
                    + " allowForAnotherTrackCall=" + allowAnotherTrack);
        }
        // Runs on every destroy, so the poll stops even when stopRunnableThread was not set.
        if(handler != null && pollRunnable != null){
            handler.removeCallbacks(pollRunnable);
        }
        // Updates are removed before disconnecting, and only on a connected client, because the
        // removal call needs a connected client.
        if(googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * A failed GPS on/off upload still reopens the gate, so the next poll can try again.
     */
    @Override
    public void onGPSOnOffStatusError(String errorMsg) {
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onGPSOnOffStatusError Response allowForAnotherTrack=" + allowAnotherTrack);
    }

    @Override
    public void onGPSOnOffStatusFailure(int errCode, String errorMsg) {
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onGPSOnOffStatusFailure Response allowForAnotherTrack=" + allowAnotherTrack);
    }

    /**
     * Processes each fused fix in stages. It rejects inaccurate or too-frequent fixes, measures
     * distance and speed from the stored reference point, and detects speed outliers and stores
     * them. Moves of 40 metres or more are accumulated and persisted, and accepted positions are
     * broadcast.
     */
    @Override
    public void onLocationChanged(Location location) {

        initiatedScreen = initiatedScreen;

        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " ONLOCATIONCHANGED called=" + totalDistanceTravelled);
        // Stamped before any filtering, so the poll watchdog restarts the client only when
        // callbacks stop arriving, not when fixes are rejected.
        locationTimeNano = CommonUtils.getCurrentDateTimeStampInNano();

        // getAccuracy is a radius in metres, so smaller is better. A non-null fix that fails the
        // accuracy test, or arrives while allowNetworkCall is false, falls to the last else and is
        // only logged.
        if (location != null  && location.getAccuracy() <= FieldNotesActivity.gpsAccuracy && allowNetworkCall){

            boolean updateLocationandRequest        = true;
            // Optional rate limit. The first fix after start only stamps locationUpdatedAt, and
            // each later fix is compared with that stamp.
            if(presenter != null && presenter.getCheckLocationFrequency().equals("Y")) {
                if (locationUpdatedAt == 0)
                {
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onLocationChangedCalCalc called currentLocation=" + currentLocation + " locationUpdatedAt=" + locationUpdatedAt);
                    locationUpdatedAt = System.currentTimeMillis();
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onLocationChangedCalCalc called currentLocation=" + currentLocation + " locationUpdatedAt=" + locationUpdatedAt);
                } else
                {
                    long prevlocationUpdatedAt  = System.currentTimeMillis() - locationUpdatedAt;
                    long secondElapsed          = TimeUnit.MILLISECONDS.toSeconds(prevlocationUpdatedAt);
                    // 1500 ms truncates to 1 second, and secondElapsed is also truncated. So a fix
                    // is dropped only when less than 1000 ms has passed: 900 ms gives 0 and is
                    // dropped, while 1200 ms gives 1 and is processed.
                    long minLocationUpdateTime  = TimeUnit.MILLISECONDS.toSeconds(1500L);
                    if (secondElapsed < minLocationUpdateTime)
                    {
                        updateLocationandRequest = false;
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onLocationChangedCalCalc called crossed Limit prevlocationUpdatedAt=" + locationUpdatedAt + " secondElapsed=" + secondElapsed);
                    }
                    else
                    {
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onLocationChangedCalCalc called within Limit prevlocationUpdatedAt=" + locationUpdatedAt + " secondElapsed=" + secondElapsed);
                        // Only processed fixes move the stamp, so dropped fixes do not push the
                        // window forward.
                        locationUpdatedAt = System.currentTimeMillis();
                    }
                }
            }

            if(updateLocationandRequest) {
                // The previously accepted values are kept so that an outlier below can be rolled
                // back.
                Location acceptedLocation = currentLocation;
                String acceptedLatitude = currentLatitude, acceptedLongitude = currentLongitude;
                currentLocation = location;
                try {
                    currentLatitude = String.valueOf(location.getLatitude());
                    currentLongitude = String.valueOf(location.getLongitude());
                    double currentLatitudeD = location.getLatitude();
                    double currentLongitudeD = location.getLongitude();
                    // When a reference point is stored, it is used as is. Otherwise the current
                    // fix becomes the reference and is stored, and the reference time is read from
                    // storage or left at 0.
                    if (presenter.getUpdatedPreviousLatitude() != null && presenter.getUpdatedPreviousLongitude() != null) {
                        previousLatitude = Double.parseDouble(presenter.getUpdatedPreviousLatitude());
                        previousLongitude = Double.parseDouble(presenter.getUpdatedPreviousLongitude());

                        if (presenter.getupdatedPreviousLongTime() != null) {
                            previousTimeNano = Long.parseLong(presenter.getupdatedPreviousLongTime());
                        } else {
                            previousTimeNano = 0;
                        }
                    } else {
                        previousLatitude = currentLocation.getLatitude();
                        previousLongitude = currentLocation.getLongitude();

                        presenter.updatePreviousLatitude(String.valueOf(currentLatitude));
                        presenter.updatePreviousLongitude(String.valueOf(currentLongitude));

                        if (presenter.getupdatedPreviousLongTime() != null) {
                            previousTimeNano = Long.parseLong(presenter.getupdatedPreviousLongTime());
                        } else {
                            previousTimeNano = 0;
                        }
                    }

                    // When the reference longitude is 0.0, the current fix becomes a fresh
                    // reference with the current timestamp. Nothing is measured, so no distance is
                    // added and locationValid keeps its previous value.
                    if ((previousLongitude == 0.0) && (previousLongitude == 0.0)) {
                        previousLatitude = currentLocation.getLatitude();
                        previousLongitude = currentLocation.getLongitude();
                        previousTimeNano = CommonUtils.getCurrentDateTimeStampInNano();
                        presenter.updatePreviousLatitude(String.valueOf(previousLatitude));
                        presenter.updatePreviousLongitude(String.valueOf(previousLongitude));
                        presenter.updatePreviousLongTime(String.valueOf(previousTimeNano));
                    } else {

                        float tempTravelledDist = 0.0f;
                        long currentTimeInMillis = 0;
                        long previousTimeInMillis = 0;
                        float[] results = new float[1];
                        // Writes the distance in metres into results[0].
                        Location.distanceBetween(previousLatitude, previousLongitude,
                                location.getLatitude(), location.getLongitude(),
                                results);
                        tempTravelledDist = results[0];

                        currentTimeInMillis = CommonUtils.getCurrentDateTimeStampInNano();
                        previousTimeInMillis = previousTimeNano;
                        // The timestamp difference is divided by 1000.0 and the distance by that
                        // result. Multiplying by 3.6 turns per-second metres into km/h: 100 metres
                        // over a difference of 10000 gives 10, then 36.00. Equal timestamps divide
                        // by zero and give Infinity.
                        double speed = (double) tempTravelledDist / ((double) (currentTimeInMillis - previousTimeInMillis) / 1000.0);
                        speed = speed * 3.6;
                        String strSpeedCal = String.format("%.2f", speed);
                        // The Infinity or NaN text produced by String.format becomes "0.0" here,
                        // so a zero time difference never looks like an outlier.
                        speedCalculated = validateSpeedVariable(strSpeedCal);

                        if(presenter.getEnableFfaOutlier().equals("Y")) {
                            String outlierLog = " currentTimeInMillis " + currentTimeInMillis +
                                    "\n \t\t\t\t\t  previousTimeInMillis " + previousTimeInMillis +
                                    "\n\t\t\t\t\t  tempTravelledDist " + tempTravelledDist +
                                    "\n\t\t\t\t\t  speed " + speed +
                                    "\n\t\t\t\t\t  speed_calculated in kmph " + speedCalculated +
                                    "\n\t\t\t\t\t  strSpeedCal in kmph " + strSpeedCal;
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + outlierLog);

                            // A fix is an outlier when its speed exceeds the preference value, or
                            // 180 when that preference is null or empty. For example, "200.50" >
                            // 180 marks the fix invalid. The value is parsed as an int, so the
                            // threshold is whole km/h.
                            if (speedCalculated != null && !speedCalculated.equalsIgnoreCase("Infinity") && !speedCalculated.equalsIgnoreCase("NaN") && Float.parseFloat(speedCalculated) > Integer.parseInt((presenter.getGpsOutlierDistanceinKM() == null || presenter.getGpsOutlierDistanceinKM().equals("")) ? "180" : presenter.getGpsOutlierDistanceinKM())) {
                                locationValid = false;
                                String strDist = String.valueOf(tempTravelledDist);
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InCorrect LattLong dedected=" + tempTravelledDist + " Speedcrossed=" + speedCalculated);

                                //store in sqlite
                                try {
                                    boolean firstOutlier = false;
                                    // The last outlier time comes from memory, then from the
                                    // presenter. Only when neither exists is this the first
                                    // outlier, which is stored at once.
                                    if (outlierTime == null || outlierTime.equals("")) {
                                        if (presenter.getPrevGpsOutlierTime().equals("")) {
                                            firstOutlier = true;
                                            outlierTime = CommonUtils.getCurrentDateTimeInNanoSeconds();
                                            presenter.setPrevGpsOutlierTime(CommonUtils.getCurrentDateTimeInNanoSeconds());
                                        } else {
                                            outlierTime = presenter.getPrevGpsOutlierTime();
                                        }
                                    }
                                    long differnceInMin = CommonUtils.differenceBetweenTwoDateTime(outlierTime, CommonUtils.getCurrentDateTimeInNanoSeconds(), "minutes");
                                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " GpsOutlierSqliteStoreTimeDiff differnceInMin = " + differnceInMin);
                                    // After the first, an outlier is stored only when more than 5
                                    // minutes have passed since the last stored one: a gap of 6
                                    // minutes stores, a gap of 5 does not. The row is tagged Live
                                    // or Offline by current network state.
                                    if (firstOutlier || differnceInMin > 5) {

                                        presenter.setPrevGpsOutlierTime(CommonUtils.getCurrentDateTimeInNanoSeconds());
                                        outlierTime = CommonUtils.getCurrentDateTimeInNanoSeconds();
                                        if (NetworkUtil.isNetworkConnected(getApplicationContext())) {
                                            presenter.setFieldStaffNagativeLattLongInDB(currentLatitude, currentLongitude,
                                                    strDist, speedCalculated, trackDate, CommonUtils.getCurrentDateInYYYYMMDDNanoSecsFormat(), String.valueOf(trackCount), CommonUtils.getCurrentDateTimeStampInNano(), "Live");

                                        } else {
                                            presenter.setFieldStaffNagativeLattLongInDB(currentLatitude, currentLongitude,
                                                    strDist, speedCalculated, trackDate, CommonUtils.getCurrentDateInYYYYMMDDNanoSecsFormat(), String.valueOf(trackCount), CommonUtils.getCurrentDateTimeStampInNano(), "Offline");
                                        }
                                    } else {
                                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " GpsOutlierSqliteStoreTimeDiff differnceInMin<5 = so not Storing in Sqlite Db");
                                    }
                                } catch (Exception e) {
                                    // Storage failures are logged and recorded with the login
                                    // name. The rollback below still runs.
                                    if (e.toString() != null) {
                                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " GpsOutlierSqliteStoreTimeDiff differnceInMin Exception = " + e.toString());
                                        CommonUtils.recordException(e,presenter.getLoginUsername());
                                    }
                                }
                                // Restores the last accepted position, so the outlier is neither
                                // broadcast nor used as the current point in the next send.
                                currentLocation = acceptedLocation;
                                currentLatitude = acceptedLatitude;
                                currentLongitude = acceptedLongitude;
                            } else {
                                locationValid = true;
                            }
                        }else{
                            // With outlier checks off, every measured fix counts as valid.
                            locationValid = true;
                        }

                        if (locationValid) {
                            currentLocation = location;

                            // Steps under 40 metres neither add distance nor move the reference
                            // point. Small jitter is therefore measured against the same reference
                            // until the drift reaches 40 metres, and then added in one step.
                            if (tempTravelledDist >= 40) {

                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onLChng preLatitude=" + previousLatitude + "  preLongitude=" + previousLongitude);
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onLChng currentPosition.getLatitude()=" + location.getLatitude() + "  currentPosition.getLongitude()=" + location.getLongitude());
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onLChng TotaldistanceBeforeAdding=" + totalDistanceTravelled);
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onLChng DistanceDifference=" + results[0]);

                                try {
                                    // An in-memory total of zero, as after a restart, is first
                                    // raised to the stored float total. If none is stored, it is
                                    // raised to the stored formatted total when that is larger, so
                                    // the new step adds to the real total rather than to zero.
                                    if (totalDistanceTravelled == 0.0 || totalDistanceTravelled == 0.0f) {
                                        if (presenter != null) {
                                            if (presenter.getTrackDistanceTravelled() > 0.0 && totalDistanceTravelled < presenter.getTrackDistanceTravelled()) {
                                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " totalDistTravelled = " + totalDistanceTravelled + " less then StoredDistance travelled " + presenter.getTrackDistanceTravelled());
                                                totalDistanceTravelled = presenter.getTrackDistanceTravelled();
                                            } else if (presenter.getTrackDistanceCalculated() != null && !presenter.getTrackDistanceCalculated().equals("") && !presenter.getTrackDistanceCalculated().equals("0") && !presenter.getTrackDistanceCalculated().equals("0.0")) {
                                                float storedDistance = Float.parseFloat(presenter.getTrackDistanceCalculated());
                                                if (totalDistanceTravelled < storedDistance) {
                                                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " totalDistTravelled = " + totalDistanceTravelled + " less then StoredDistance calculated " + storedDistance);
                                                    totalDistanceTravelled = storedDistance;
                                                }
                                            }
                                        } else {
                                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " mPresenter = NULL and totalDistTravelled=" + totalDistanceTravelled);
                                        }
                                    }
                                } catch (Exception e) {
                                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Exception=" + e.toString());
                                }

                                // Add up distance between the latest two location updates
                                totalDistanceTravelled += results[0];

                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onLChng OnLocationChanged After adding Previus TotDistance=" + totalDistanceTravelled + " location.getAccuracy()=" + location.getAccuracy());

                                // Formats to two decimals, for example 1234.567 becomes "1234.57".
                                // The same string is stored and broadcast.
                                distanceCalculated = String.format("%.2f", totalDistanceTravelled);

                                // Persists the new total and moves the reference point and time to
                                // this fix, so the next distance is measured from here.
                                presenter.storeTrackDistanceTravelled(totalDistanceTravelled);
                                presenter.storeTrackDistanceCalculated(distanceCalculated);
                                presenter.storeTrackDistanceDate(CommonUtils.getCurrentDate());
                                presenter.updatePreviousLatitude(String.valueOf(currentLatitude));
                                presenter.updatePreviousLongitude(String.valueOf(currentLongitude));
                                presenter.updatePreviousLongTime(String.valueOf(currentTimeInMillis));
                            } else {
                                // On a short step, the total is reloaded from storage so the
                                // displayed value matches what was last persisted.
                                totalDistanceTravelled = presenter.getTrackDistanceTravelled();
                                distanceCalculated = String.format("%.2f", totalDistanceTravelled);
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onLChng DistanceLessThan40=" + tempTravelledDist + " location>>getAccuracy()=" + location.getAccuracy());
                            }
                        }

                    }

                    //BroadCast to list and map fragments
                    if (locationValid) {

                        // The live position is stored for checkGPSStatus to fall back on. The
                        // broadcast intents are created in onStart and reused, so each broadcast
                        // overwrites the previous extras.
                        presenter.setFFATrackLiveLattitude(currentLatitude);
                        presenter.setFFATrackLiveLongitude(currentLongitude);
                        listBroadcastIntent.putExtra(CustomersInListFragment.PLAFS, currentLatitude);
                        listBroadcastIntent.putExtra(CustomersInListFragment.PLOFS, currentLongitude);
                        listBroadcastIntent.putExtra(CustomersInListFragment.DCFS, distanceCalculated);
                        listBroadcastIntent.putExtra(CustomersInListFragment.SCFS, speedCalculated);
                        listBroadcastIntent.putExtra(CustomersInListFragment.TDTFS, totalDistanceTravelled);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(listBroadcastIntent);

                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.PLAFS, currentLatitude);
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.PLOFS, currentLongitude);
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.DCFS, distanceCalculated);
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.SCFS, speedCalculated);
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.PLADFS, currentLatitudeD);
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.PLODFS, currentLongitudeD);
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.TDTFS, totalDistanceTravelled);
                        // Bearing is sent only to the map screen, along with the numeric
                        // coordinates.
                        mapBroadcastIntent.putExtra(CustomersOnMapFragment.CLBR, location.getBearing());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(mapBroadcastIntent);
                    }

                } catch (Exception e) {
                    // Any exception here, such as a failed parse of a stored value, is only
                    // printed. Updates already made in this fix stay as they are.
                    e.printStackTrace();
                }

            }else{
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onLocationChangedCalCalc updateLocationandRequest=" + updateLocationandRequest);
            }
        } else if (location == null) {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " LOCATION=null");
        } else {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " LOCATION.getAccuracy()=" + location.getAccuracy());
        }
    }

    @Override
    public void onLocalStorageOfTrackFailed(String errorMsg) {

    }

    @Override
    public void onLocalStorageOfTrackSuccess() {

    }

    /**
     * Success callback for a bulk send. The stored count is raised to trackCount if it is behind,
     * and stored rows that went into the batch are deleted. If the server asks to stop tracking,
     * the poll is removed and the service stops. The gate reopens either way.
     */
    @Override
    public void onSendingBulkTrackedPoints(FieldStaffPositionBackgroundPresenter.FieldNotesStartOrStopResultsCarrier fsStartOrStopResultsCarrier) {
        int  bulkUpdateCount = presenter.getTrackLastCount();
        if(bulkUpdateCount < trackCount){
            presenter.storeTrackCurrentCount(trackCount);
        }

        bulkSentCount++;

        if(clearStoredTracks){
            presenter.deleteAllFsrStoredTracks();
            clearStoredTracks = false;
        }

        // A server reply of "Y" (any case) ends tracking. stopSelf leads to onDestroy, which
        // releases the location client.
        if(fsStartOrStopResultsCarrier.getStopLiveTracking().equalsIgnoreCase("Y")) {
            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " getStopLiveTracking Called Stopping the Service=" + totalDistanceTravelled);
            handler.removeCallbacks(pollRunnable);
            stopSelf();
        }

        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onSendingBulkTrackedPoints Response allowForAnotherTrack=" + allowAnotherTrack);
    }

    /**
     * Called by the default Service.onStartCommand, so it runs before the notification is built. A
     * restart under START_STICKY can deliver a null intent, in which case the origin comes from
     * the presenter.
     */
    @Override
    public void onStart(Intent intent, int id) {

        if(intent != null){
            if(intent.getStringExtra(INITIATED_BY) != null){
                initiatedBy = intent.getStringExtra(INITIATED_BY);
            }else{
                initiatedBy = presenter.getFFAInitiatedFrom();
            }
            if(intent.getStringExtra(INITIATED_SCREEN) != null){
                initiatedScreen = intent.getStringExtra(INITIATED_SCREEN);
            }
        }else{
            if(presenter.getFFAInitiatedFrom() != null) {
                initiatedBy = presenter.getFFAInitiatedFrom();
            }
        }

        allowAnotherTrack       = true;
        secondaryTrackScheduled = false;

        // The poll interval comes from the presenter, with 10 seconds as the fallback.
        if(presenter != null) {
            pollFrequency = presenter.getFFAPollFrequency();
        }else{
            pollFrequency = 10 * 1000;
        }

        if(presenter != null){
            // Numbering resumes from the stored last count instead of restarting at 0.
            trackCount = presenter.getTrackLastCount();
        }

        if(presenter != null) {
            totalDistanceTravelled = presenter.getTrackDistanceTravelled();
            String logMsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onStart Started SHREDPREF totalDistTravelled=" + String.valueOf(totalDistanceTravelled);
            writeDataToFile(logMsg);
            distanceCalculated = presenter.getTrackDistanceCalculated();
            // The return value is not used here.
            presenter.getGpsOutlierDuration();
        }
        locationTimeNano = CommonUtils.getCurrentDateTimeStampInNano();
        String logmsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() +
                " onStart FieldStaffTrans Count=" + String.valueOf(trackCount);
        writeDataToFile(logmsg);
        trackDate = CommonUtils.getCurrentDate();

        // Created on the thread running onStart, which is the service's main thread. This means
        // the Runnable runs on the same thread as the location and result callbacks.
        handler = new Handler();
        pollRunnable = new Runnable() {
            @Override
            public void run()
            {
                // Watchdog, active when the preference is "Y". If the last location callback is
                // more than 300 units old (timestamp difference divided by 1000), the client is
                // disconnected and rebuilt. The division is done in long before widening, so
                // 300999 becomes 300 and does not trigger.
                if(presenter != null && presenter.getCheckLocationManagerRunning().equals("Y")) {
                    if (locationTimeNano == 0) {
                        locationTimeNano = CommonUtils.getCurrentDateTimeStampInNano();
                    }
                    long onLocTime = CommonUtils.getCurrentDateTimeStampInNano();
                    double locationDiffInSeconds = (onLocTime - locationTimeNano) / 1000;
                    if (locationDiffInSeconds > 300) {
                        try {
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " New Logic Stopping the Location and Restaring bulkLatLngThroughputEmployee locationDiffInSeconds = " + locationDiffInSeconds + " totalDistTravelled " + totalDistanceTravelled + " onLocTimeInMills " + locationTimeNano);
                            if (googleApiClient !=null && googleApiClient.isConnected()) {
                                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, FieldStaffPositionBackgroundTransmitter.this);
                                googleApiClient.disconnect();
                            }
                            startLocationClient();
                        } catch (Exception e) {
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Exception  bulkLatLngThroughputEmployee " + e.toString() + " onLocTimeInMills " + locationTimeNano + " locationDiffInSeconds=" + locationDiffInSeconds);
                            CommonUtils.recordException(e, presenter.getLoginUsername());
                        }
                    }
                }

                // When no send is pending, the gate closes and a send starts, then the Runnable
                // reposts itself after pollFrequency. The send methods and callbacks reopen the
                // gate when they finish.
                if(allowAnotherTrack) {
                    String logmsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Runnable Thread bulkLatLngThroughputEmployee STARTID = " + id +
                            " pollFrequency = " + pollFrequency + " allowForAnotherTrack=" + allowAnotherTrack;
                    writeDataToFile(logmsg);
                    allowAnotherTrack = false;
                    secondaryTrackScheduled = false;
                    sendTrackedPointsToRemoteLoc(initiatedScreen);

                    if(!secondaryTrackScheduled){
                        handler.postDelayed(pollRunnable, pollFrequency);
                    }
                }else{

                    // While a send is still pending, the next check is pushed back by 10 seconds
                    // more. With the default 10000 ms, the retry comes after 20000 ms.
                    int updatedPollFrequency = pollFrequency + 10000;   //delaying the next run by 10 more seconds
                    secondaryTrackScheduled = true;
                    handler.postDelayed(pollRunnable, updatedPollFrequency);

                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() +  " updatedPollFrequencyRunnable Thread called when allowForAnotherTrackCall = " + allowAnotherTrack
                            + " with changed updatedPollFrequency = " + updatedPollFrequency + " secondaryTrackScheduled=" + secondaryTrackScheduled);
                }
            }
        };

        timeFormat   = new SimpleDateFormat("HH:mm:ss");
        // The service stops only when neither fine nor coarse location is granted. The poll and
        // broadcast intents are not set up in that case.
        if (((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))) {
            stopSelf();
        } else {

            if(presenter != null) {
                totalDistanceTravelled = presenter.getTrackDistanceTravelled();
                String logMsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onStart Started SHREDPREF totalDistTravelled=" + String.valueOf(totalDistanceTravelled);
                writeDataToFile(logMsg);

                distanceCalculated = presenter.getTrackDistanceCalculated();
            }
            startLocationClient();
            // The first poll runs one interval after start, giving the location client time to
            // deliver a fix.
            handler.postDelayed(pollRunnable, pollFrequency);
            listBroadcastIntent = new Intent("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment");
            mapBroadcastIntent = new Intent("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment");
        }
    }

    /**
     * The super call triggers onStart. The ongoing notification is then built, and on Android O
     * and later the service is promoted to the foreground with it. START_STICKY asks the system to
     * recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        String logmsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onStartCommand called=" + totalDistanceTravelled;
        writeDataToFile(logmsg);
        allowAnotherTrack = true;
        secondaryTrackScheduled = false;

        String notificationChannelId;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Below Android O no channel exists, and an empty id is passed to the builder.
        notificationChannelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannel(notificationManager) : "";
        notificationBuilder = new NotificationCompat.Builder(this);
        notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentText("Live tracking in progress...!")
                .setCategory(Notification.CATEGORY_SERVICE)
                .setChannelId(notificationChannelId)
                .build();
        // FLAG_ONLY_ALERT_ONCE is added to the flags set by the builder, keeping the ongoing flag.
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(notificationId, notification);
        }
        // Posting with the same id as startForeground updates one notification rather than adding
        // a second one.
        notificationManager.notify(notificationId, notification);
        return START_STICKY;
    }

    /**
     * Once the server accepts the GPS on/off details, the offline copies are deleted so they are
     * not sent again.
     */
    @Override
    public void onSucessGPSOnOffStgStatus(FieldStaffPositionBackgroundPresenter.FieldNotesStartOrStopResultsCarrier fsStartOrStopResultsCarrier) {
        presenter.deletedGPSOnOffDetailsOffline();
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onSucessGPSOnOffStgStatus Response allowForAnotherTrack=" + allowAnotherTrack);

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app away only reopens the gate and logs; tracking itself continues.
        allowAnotherTrack = true;
        String logMsg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "onTaskRemoved=  onTaskRemoved";
        writeDataToFile(logMsg);
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrackPointsSendingError(String msg) {
        // On a send error, the count and the point are kept locally with the current time, and the
        // gate reopens for the next poll.
        presenter.storeTrackCurrentCount(trackCount);
        speedCalculated = validateSpeedVariable(speedCalculated);
        presenter.storeFailedTrackInLocal(currentLatitude,currentLongitude,
                distanceCalculated,speedCalculated, trackDate,timeFormat.format(new Time(System.currentTimeMillis())),String.valueOf(trackCount));
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onTrackPointsSendingError Response allowForAnotherTrack=" + allowAnotherTrack);
    }

    @Override
    public void onTrackPointsSendingFailure(int errCode, String errMsg) {
        // Same handling as onTrackPointsSendingError, for a failure that carries a code.
        presenter.storeTrackCurrentCount(trackCount);
        speedCalculated = validateSpeedVariable(speedCalculated);
        presenter.storeFailedTrackInLocal(currentLatitude,currentLongitude,
                distanceCalculated,speedCalculated, trackDate,timeFormat.format(new Time(System.currentTimeMillis())),String.valueOf(trackCount));
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onTrackPointsSendingFailure Response allowForAnotherTrack=" + allowAnotherTrack);

    }

    @Override
    public void onUpdateGPSNegativeOutlierSendingError(String msg) {
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onUpdateGPSNegativeOutlierSendingError=" + msg);
        // The list is dropped and both gates reopen. The stored outliers stay, and the next idle
        // poll reads them again.
        negativeOutlierList     = null;
        allowAnotherTrack       = true;
        negativeOutlierSendAllowed = true;
    }

    @Override
    public void onUpdateGPSNegativeOutlierSendingFailure(int errCode, String errMsg) {
        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " onUpdateGPSNegativeOutlierSendingFailure=" + errMsg);
        negativeOutlierList = null;
        allowAnotherTrack = true;
        negativeOutlierSendAllowed = true;
    }

    @Override
    public void onUpdateGPSNegativeOutlierdetails(String msg) {
        // Success deletes the stored outliers by the time captured when the list was read, then
        // clears the list and reopens both gates.
        presenter.deleteFsrNegativeLattLongOnDateTime(negativeOutlierTime);
        negativeOutlierList     = null;
        allowAnotherTrack       = true;
        negativeOutlierSendAllowed = true;
    }

    /**
     * Builds one send per poll. Stored points come first, followed by the current point. A lone
     * current point is sent only if it is at least 40 metres from the last sent position;
     * otherwise the idle cycle is used to upload GPS on/off details or outliers. Every path that
     * sends nothing reopens the gate.
     */
    public void sendTrackedPointsToRemoteLoc(String strInitiatedScr){
        initiatedScreen = strInitiatedScr;
        String msg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPointsToRemoteLoc called InitiatedScr=" + strInitiatedScr + " totalDistTravelled=" + totalDistanceTravelled;
        writeDataToFile(msg);

        if(allowNetworkCall) {
            // Any pending GPS-switched-on event is recorded first, so it can go out on a later
            // idle cycle.
            checkGPSStatus();
            ArrayList<LatLngHolder> latLngHolderArrayList = null;

            latLngHolderArrayList = new ArrayList<>();
            // When stored points exist for trackDate, they lead the batch and are marked for
            // deletion after success. The outlier list is loaded only on polls with no stored
            // points.
            ArrayList<LatLngHolder> dbLatLngHolderArrayList = presenter.getAllFSRTrackedRecords(trackDate);
            if(dbLatLngHolderArrayList.size() > 0) {
                clearStoredTracks = true;
                latLngHolderArrayList.addAll(dbLatLngHolderArrayList);
            }else{
                if(negativeOutlierSendAllowed && presenter.getEnableFfaOutlier().equals("Y")) {
                    negativeOutlierTime  = CommonUtils.getCurrentDateTimeStampInNano();
                    negativeOutlierList = new ArrayList<>();
                    negativeOutlierList = presenter.getAllFSRTrackedNegativeLattLong(trackDate);
                }
            }

            // Without an accepted position nothing is sent, and the gate reopens at once.
            if (currentLatitude != null && currentLongitude != null && !currentLatitude.isEmpty() && !currentLongitude.isEmpty()) {

                // The count always moves past the stored last count. For example, memory 7 with
                // stored 9 gives 10, and memory 12 with stored 9 gives 13.
                if(trackCount > presenter.getTrackLastCount()){
                    trackCount++;
                }else{
                    trackCount = presenter.getTrackLastCount();
                    trackCount++;
                }
                msg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()
                        + "sendTrackedPointsToRemoteLoc speed_calculatedSending "  + speedCalculated;
                writeDataToFile(msg);
                // Speed is cleaned before sending, so the server never receives Infinity or NaN.
                speedCalculated = validateSpeedVariable(speedCalculated);
                latLngHolderArrayList.add(new LatLngHolder(currentLatitude, currentLongitude, distanceCalculated, speedCalculated, "", String.valueOf(trackCount), "Live"));

                // Stored points plus the current one are always sent, whatever distance was
                // covered.
                if (latLngHolderArrayList.size() > 1) {

                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InitiatingToHitServer (latLngHolderArrayList.size() > 1) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
                    + "allowForAnotherTrack=" + allowAnotherTrack);
                    presenter.sendTrackedPoints(latLngHolderArrayList, initiatedBy);
                }else if(latLngHolderArrayList.size() > 0){

                    String tempLatti  = presenter.getServerSentLattitude();
                    String tempLongi = presenter.getServerSentLongitude();

                    // With no last-sent position stored, the point is sent and becomes the new
                    // last-sent position.
                    if(tempLatti != null && tempLongi != null){

                        Double serverSentLatt = Double.parseDouble(presenter.getServerSentLattitude());
                        Double serverSentLongi = Double.parseDouble(presenter.getServerSentLongitude());

                        float [] distance = new float[1];

                        Location.distanceBetween(serverSentLatt, serverSentLongi,
                                currentLocation.getLatitude(), currentLocation.getLongitude(),
                                distance);

                        msg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints serverSentLatt/Long=" + serverSentLatt + " / " + serverSentLongi;
                        writeDataToFile(msg);

                        msg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints currentPositionLatt/Long=" + currentLocation.getLatitude() + " / " + currentLocation.getLongitude();
                        writeDataToFile(msg);

                        msg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints (latLngHolderArrayList.size()>0) calulated distanceDiff=" + distance[0];
                        writeDataToFile(msg);

                        // The last-sent position moves only when a point actually goes out. Points
                        // are therefore spaced at least 40 metres apart, measured from the last
                        // one sent rather than from the previous fix.
                        if(distance[0] >= 40) {

                            presenter.setServerSentLattitude(String.valueOf(currentLocation.getLatitude()));
                            presenter.setServerSentLongitude(String.valueOf(currentLocation.getLongitude()));

                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InitiatingToHitServer>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + distance [0]);
                            allowAnotherTrack = false;
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InitiatingToHitServer>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "allowForAnotherTrack=" + allowAnotherTrack);
                            presenter.sendTrackedPoints(latLngHolderArrayList, initiatedBy);
                        }else{
                            msg = "\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPointsToRemoteLoc distanceLesssThen40=" + strInitiatedScr + " totalDistTravelled=" + totalDistanceTravelled;
                            writeDataToFile(msg);

                            // The point is not sent, so the count goes back to where it was before
                            // this poll.
                            trackCount--;
                            try {
                                // When the origin is "from bvm", GPS on/off and outlier uploads
                                // are skipped and the gate simply reopens.
                                if(initiatedBy != null && !initiatedBy.equals("from bvm")){
                                    ArrayList<LatLngHolder> GpsOnOffStatusList  = null;
                                    GpsOnOffStatusList = presenter.getAllGPSOnOffDetails(trackDate);
                                    if(GpsOnOffStatusList != null && GpsOnOffStatusList.size() > 0){
                                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InitiatingToHitServer FOR GPS sendGPSOnOffDetailsTrack >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
                                                + "allowForAnotherTrack=" + allowAnotherTrack);
                                        presenter.sendGPSOnOffDetailsTrack(GpsOnOffStatusList, initiatedBy);
                                    }else{
                                        // Outliers are uploaded only when no GPS on/off details
                                        // are waiting, no earlier outlier upload is in flight, and
                                        // outlier checks are enabled.
                                        if(negativeOutlierList != null && negativeOutlierList.size() >0 && negativeOutlierSendAllowed && presenter.getEnableFfaOutlier().equals("Y")) {
                                            negativeOutlierSendAllowed = false;
                                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " hitting storeGPSNegativeOutlierdetails with=" + negativeOutlierList.size());
                                            presenter.sendGPSNegativeOutlierdetails(negativeOutlierList, initiatedBy);
                                        }else{
                                            allowAnotherTrack = true;
                                        }
                                    }
                                }else{
                                    allowAnotherTrack = true;
                                }
                            }catch (Exception e){
                                // A failure while reading or sending the idle-cycle data still
                                // reopens the gate, so the poll is not stuck.
                                allowAnotherTrack = true;
                            }
                        }
                    }else{
                        Double currentLat   = currentLocation.getLatitude();
                        Double currentLongi = currentLocation.getLongitude();
                        presenter.setServerSentLattitude(String.valueOf(currentLat));
                        presenter.setServerSentLongitude(String.valueOf(currentLongi));
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InitiatingToHitServer  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + "allowForAnotherTrack=" + allowAnotherTrack);
                        presenter.sendTrackedPoints(latLngHolderArrayList, initiatedBy);
                    }
                }else{
                    if(negativeOutlierList != null && negativeOutlierList.size() >0 && negativeOutlierSendAllowed && presenter.getEnableFfaOutlier().equals("Y")) {
                        negativeOutlierSendAllowed = false;
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " hitting storeGPSNegativeOutlierdetails with=" + negativeOutlierList.size());
                        presenter.sendGPSNegativeOutlierdetails(negativeOutlierList, initiatedBy);
                    }else {
                        allowAnotherTrack = true;
                    }
                }
            }else {
                allowAnotherTrack = true;
            }
        }else{
            allowAnotherTrack = true;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds a new client each time, including when the watchdog rebuilds it. connect() is
     * asynchronous, and updates are requested in onConnected. Fixes are asked for every 3000 ms
     * and accepted as fast as every 1500 ms.
     */
    protected synchronized void startLocationClient(){
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        locationRequest =  new LocationRequest();
        locationRequest.setInterval(3000);
        locationRequest.setFastestInterval(1500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        googleApiClient.connect();
    }

    /**
     * Returns the speed unchanged, or "0.0" when it is empty, infinite or not a number
     */
    public String validateSpeedVariable(String speed){

        // Applied before every send and local store. The checks ignore case, so "infinity" and
        // "nan" are also replaced with "0.0".
        if(speed == null || speed.trim().equals("") || speed.equalsIgnoreCase("Infinity") || speed.equalsIgnoreCase("NaN")){
            speed = "0.0";
        }
        return speed;
    }

    /**
     * logging details in file
     */
    public void writeDataToFile(String msg)
    {

        try {
            // Writes only when the presenter's logging preference is "Y". Below Android Q, logs go
            // to a DO_Logs folder on shared external storage; from Q on, they go to an
            // external_files folder in app-private storage. Each file is named from
            // CommonUtils.getLoggingDateFormat().
            if(presenter.getFFAEnableLogging().equals("Y")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    File logDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "DO_Logs");

                    if (!logDir.exists())
                        logDir.mkdir();

                    String strDatePrfix = CommonUtils.getLoggingDateFormat() + ".txt";
                    File sFileName = new File(logDir, strDatePrfix);
                    // Opened in append mode, so each call adds to that file. Any exception,
                    // including a missing presenter, is printed and swallowed so logging never
                    // interrupts tracking.
                    BufferedWriter writer = new BufferedWriter(new FileWriter(sFileName, true));
                    writer.write(String.valueOf(msg));
                    writer.close();
                } else {
                    String strDatePrfix = CommonUtils.getLoggingDateFormat() + ".txt";
                    File logDir = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");
                    if (!logDir.exists()) {
                        logDir.mkdir();
                    }
                    File sFileName = new File(logDir, strDatePrfix);
                    BufferedWriter writer = new BufferedWriter(new FileWriter(sFileName, true));
                    writer.write(String.valueOf(msg));
                    writer.close();
                }
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rounds through BigDecimal with one of the BigDecimal int rounding constants. For example,
     * round(0.125, 2, BigDecimal.ROUND_HALF_UP) gives 0.13, and ROUND_HALF_EVEN gives 0.12.
     */
    public static double round(double value, int places, int roundingMode) {

       return new BigDecimal(value).setScale(places, roundingMode).doubleValue();
    }
}
