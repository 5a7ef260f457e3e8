/*
 * Runs a foreground service that collects high-accuracy fused location fixes, adds up travelled
 * distance and speed, and sends tracked points at intervals through the injected presenter.
 * onStartCommand reads the timing, schedules serverCallRunnable on a Handler and starts location
 * updates from a worker thread. Each fix passes through onLocationChanged, which sets the shared
 * present* fields that sendTrackedPointsToRemoteLoc later packages. The allowAnotherTrack flag
 * lets a tick send only when no earlier send is pending: the runnable clears it before sending,
 * and the presenter callbacks or the branches that send nothing set it back. Distance, baseline
 * position and track count are saved through presenter store/get calls, so they carry over when
 * the service restarts.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.ServiceComponent;
import in.dorravel.suprabhat.injection.module.ServiceModule;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("ALL")
public class LocationUpdatesService extends Service implements DeliveryLiveTrackingMvpView {

    private static final String TAG = "LocationUpdatesService";
    private static final String CHANNEL_LIVE_TRACKING = "channel_live_tracking";
    public static final String INITIATED_BY = "initiatedBy";

    /**
     * Formats the HH:mm:ss time stored with failed points; it is created in onStartCommand, so the
     * failure callbacks depend on that having run first.
     */
    SimpleDateFormat timeFormat;

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationCallback mLocationCallback;
    /**
     * Global switch read by onLocationChanged and sendTrackedPointsToRemoteLoc; while false, fixes
     * are ignored and each send tick only reopens the allowAnotherTrack gate.
     */
    public static boolean allowNetworkCall = true;
    private static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";
    /**
     * Newest fix delivered by the location callback; here it is read only by the log lines in
     * updateLocationUI.
     */
    private Location mCurrentLocation;

    ServiceComponent serviceComponent;
    @Inject
    LocationUpdatesPresenter mPresenter;

    /**
     * Set when the current batch included locally stored points, so onSendingBulkTrackedPoints
     * deletes them after the batch is accepted.
     */
    boolean hasOfflineTracks = false;
    /**
     * Latest accepted coordinates as strings; they stay empty until a fix passes the accuracy
     * filter, and sendTrackedPointsToRemoteLoc sends nothing while either is empty.
     */
    String presentLatitude = "", presentLongitude = "";

    String currentYear = "";

    /**
     * Running distance in metres, restored from the presenter in onStartCommand and increased by
     * each accepted step of 40 m or more.
     */
    float distanceTravelled = 0;

    String distanceCalculated = "0";

    String trackDate = "";
    String speed = "0.0";

    /**
     * Static baseline time and position from which onLocationChanged measures each step; they are
     * reloaded from the presenter on every fix.
     */
    static Long deliveryTrackTime;
    static Double deliveryTrackLatitude, deliveryTrackLongitude;

    private NotificationManager notificationManager;
    private Notification notification;


    /**
     * Delay in milliseconds between send ticks, taken from the start intent or from the presenter.
     */
    private int serverCallFrequency = 10000;
    /**
     * Treated as seconds, because createLocationRequest multiplies it by 1000.
     */
    private int locationFrequency = 3000;


    /**
     * Latest accepted fix, shared statically with sendTrackedPointsToRemoteLoc for its distance
     * check and first-send baseline.
     */
    static Location lastLocation = null;

    /**
     * Sequence number given to the live point, kept in step with the presenter's stored last
     * count.
     */
    static int trackCount = 0;
    static int bulkSendCount = 0;


    /**
     * Gate for serverCallRunnable that is true when no send is pending. It is cleared before each
     * send and set back by every result callback, or by sendTrackedPointsToRemoteLoc when it sends
     * nothing.
     */
    boolean allowAnotherTrack = true;
    /**
     * Marks that the runnable has queued its own delayed retry, so the normal reschedule after a
     * send is skipped.
     */
    boolean secondaryTrackScheduled = false;

    Handler handler;
    Runnable serverCallRunnable;



    /**
     * Passed unchanged to the presenter with every batch.
     */
    String trackingId = "";




    @Override
    public void onCreate() {
        super.onCreate();
        // The component must be built and injected before attachView, because every later
        // lifecycle step uses mPresenter.
        serviceComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(SuprabhatApplication.get(this.getApplicationContext()).getComponent())
                .build().serviceComponent(new ServiceModule(this));

        serviceComponent.inject(this);
        mPresenter.attachView(this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(this);

        // Starts with the gate open so the first scheduled tick can send.
        allowAnotherTrack = true;
        secondaryTrackScheduled = false;



    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }


    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: Service killed..");

        // Removing the pending runnable ensures no send tick runs after the service is gone.
        if (handler != null)
            if (serverCallRunnable != null)
                handler.removeCallbacks(serverCallRunnable);


        stopLocationUpdates();


        // Uses the same id as startForeground, so this removes the tracking notification.
        if (notificationManager != null)
            notificationManager.cancel(123456);

        stopSelf();
        super.onDestroy();
    }


    @Override
    public void onLocalStorageOfTrackFailed(String message) {
        // Both storage outcomes reopen the gate so the next tick can send.
        allowAnotherTrack = true;

    }

    @Override
    public void onLocalStorageOfTrackSuccess() {
        allowAnotherTrack = true;

    }

    /*updates the travelled distance and speed once the device has moved at least 40 metres*/
    public void onLocationChanged(Location location) {
        Timber.i("ONLOCATIONCHANGED"+CommonUtils.getCurrentDateInYYYYMMDDFormat());
        if (location != null) {
            // Fixes whose accuracy radius is over 20 m are dropped entirely, leaving the present
            // coordinates and lastLocation unchanged.
            if (location.getAccuracy()<=20) {
                if (allowNetworkCall) {
                    lastLocation = location;
                    try {
                        presentLatitude = String.valueOf(location.getLatitude());
                        Timber.i("onLocationChanged presentLat "+presentLatitude);
                        presentLongitude = String.valueOf(location.getLongitude());
                        Timber.i("onLocationChanged presentLon "+presentLongitude);



                        // With no stored baseline, the baseline becomes this fix itself, so the
                        // step measures 0 and nothing accrues. Within this class the baseline is
                        // first stored by sendTrackedPointsToRemoteLoc on the first live send.
                        if (mPresenter.getDeliveryTrackLatt() == null || mPresenter.getDeliveryTrackLong() == null) {
                            deliveryTrackLatitude = LocationUpdatesService.lastLocation.getLatitude();
                            deliveryTrackLongitude = LocationUpdatesService.lastLocation.getLongitude();
                            if(mPresenter.getDeliveryTrackTime()!=null) {
                                // A missing stored time falls back to 0.
                                deliveryTrackTime = Long.parseLong(mPresenter.getDeliveryTrackTime());
                            }else{
                                deliveryTrackTime = 0l;
                            }

                        } else {
                            deliveryTrackLatitude = Double.parseDouble(mPresenter.getDeliveryTrackLatt());
                            deliveryTrackLongitude = Double.parseDouble(mPresenter.getDeliveryTrackLong());
                            if(mPresenter.getDeliveryTrackTime()!=null) {
                                deliveryTrackTime = Long.parseLong(mPresenter.getDeliveryTrackTime());
                            }else{
                                deliveryTrackTime = 0l;
                            }
                        }
                        // distanceBetween writes the distance in metres into index 0.
                        float[] resultDistance = new float[1];
                        Location.distanceBetween(deliveryTrackLatitude, deliveryTrackLongitude, location.getLatitude(), location.getLongitude(), resultDistance);
                        float tempTravelledDist = resultDistance[0];

                        // Steps under 40 m are ignored without moving the baseline, so small moves
                        // add up until one crosses 40 m. For example, straight moves of 15 m give
                        // 15 and 30 (skipped), then 45, which adds 45.
                        if (tempTravelledDist >= 40) {
                            distanceTravelled += resultDistance[0];
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " tempTravelledDist " + String.valueOf(tempTravelledDist));
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " ONLOCATIONCHANGED presentLat " + presentLatitude);
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " ONLOCATIONCHANGED presentLon " + presentLongitude);

                            // Two decimals with a dot separator, e.g. 1234.567 becomes "1234.57".
                            distanceCalculated = String.format(Locale.US, "%.2f", distanceTravelled);
                            try {
                                writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " ONLOCATIONCHANGED dist_travelled " + distanceCalculated);

                            } catch (Exception e) {
                            }
                            // Saved so that a restart reloads the total in onStartCommand.
                            mPresenter.storeTrackDistanceTravelled(distanceTravelled);
                            mPresenter.storeTrackDistanceCalculated(distanceCalculated);
                            // Speed is the step divided by the whole seconds since the baseline
                            // time, times 3, rounded to two decimals. For example, 60 m after
                            // 20500 ms gives 60 / 20 * 3 = "9.00", because the milliseconds are
                            // divided as longs.
                            speed = String.format(Locale.US, "%.2f", (tempTravelledDist / ((location.getTime() - deliveryTrackTime) / 1000)) * 3);
                            // The accepted fix becomes the baseline for the next step.
                            mPresenter.storeDeliveryTrackLatt(String.valueOf(location.getLatitude()));
                            mPresenter.storeDeliveryTrackLong(String.valueOf(location.getLongitude()));
                            mPresenter.storeDeliveryTrackTime(String.valueOf(location.getTime()));

                        }


                    } catch (Exception e) {

                        // A stored string that fails Double or Long parsing lands here, which
                        // skips the rest of the step handling for this fix.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onSendingBulkTrackedPoints(LocationUpdatesPresenter.DeliveryLiveTrackingStartOrStopResultsCarrier resultsCarrier) {

        // Saves the count so a restart continues numbering from it.
        mPresenter.storeTrackCurrentCount(trackCount);

        bulkSendCount += 1;

        // The accepted batch carried the stored offline points, so they are cleared to avoid
        // sending them again.
        if (hasOfflineTracks) {
            mPresenter.deleteAllDeliveryStoredTracks();
            hasOfflineTracks = false;
        }

        // A "Y" stop flag in the result resets the saved distance, cancels further ticks and ends
        // the service.
        if (resultsCarrier.getStopLiveTracking().equalsIgnoreCase("Y")) {
            mPresenter.storeTrackDistanceCalculated("0");
            mPresenter.storeTrackDistanceTravelled(0f);
            handler.removeCallbacks(serverCallRunnable);
            stopSelf();

        }

        // Reopens the gate for the next tick.
        allowAnotherTrack = true;

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        allowAnotherTrack = true;
        secondaryTrackScheduled = false;
        // A null intent arrives when the system recreates this sticky service, so the frequencies
        // come from the presenter instead. The intent defaults are 10000 ms for the server and 15
        // s for location.
        if (intent != null) {
            serverCallFrequency = intent.getIntExtra("server_call_frequency", 10000);
            locationFrequency = intent.getIntExtra("location_frequency", 15);
        } else {
            serverCallFrequency = mPresenter.getPollFrequencyDeliveryServ();
            locationFrequency = 15;

        }

        // Resumes numbering from the saved count.
        trackCount = mPresenter.getTrackLastCount();

        // Date used to select stored points and to tag failed ones.
        trackDate = CommonUtils.getCurrentDate();


        // A repeated start replaces the previous tick chain, so two chains never run side by side.
        if (handler != null && serverCallRunnable != null)
            handler.removeCallbacks(serverCallRunnable);
        // Created on the thread that calls onStartCommand, the main thread, so serverCallRunnable
        // runs there.
        handler = new Handler();

        serverCallRunnable = new Runnable() {
            @Override
            public void run() {
                // With the gate open, it sends now and, unless a retry is already queued,
                // schedules the next tick serverCallFrequency later.
                if (allowAnotherTrack) {
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Delivery Runnable Thread bulkLatLngThroughputEmployee STARTID = " + startId + " serverCallFrequency = " + serverCallFrequency + " allowForAnotherTrack=" + allowAnotherTrack);
                    allowAnotherTrack = false;
                    secondaryTrackScheduled = false;
                    sendTrackedPointsToRemoteLoc();
                    if (!secondaryTrackScheduled) {
                        // delay the next request again
                        handler.postDelayed(serverCallRunnable, serverCallFrequency);
                    }
                } else {
                    // previous call still pending: retry later with a longer delay
                    int updatedPollFrequency = serverCallFrequency + 10000;
                    // With the default 10000 ms, the retry comes 20000 ms later.
                    secondaryTrackScheduled = true;
                    handler.postDelayed(serverCallRunnable, updatedPollFrequency);
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Delivery updatedPollFrequencyRunnable Thread called when allowForAnotherTrackCall = " + allowAnotherTrack + " with changed updatedPollFrequency = " + updatedPollFrequency + " secondaryTrackScheduled=" + secondaryTrackScheduled);

                }
            }
        };

        // Used by the failure callbacks to stamp locally stored points.
        timeFormat = new SimpleDateFormat("HH:mm:ss");


        // Rebuilds the location pipeline off the main thread: old updates are removed, a fresh
        // callback, request and settings request are made, and updates are started 3 s later.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                stopLocationUpdates();
                createLocationCallback();
                createLocationRequest(locationFrequency);
                buildLocationSettingsRequest();
                try {
                    // Blocks only this worker thread; an interrupt skips startLocationUpdates and
                    // leaves updates off.
                    Thread.sleep(3000);
                    startLocationUpdates();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };


        // The first send tick comes one full interval after start.
        handler.postDelayed(serverCallRunnable, serverCallFrequency);
        if (mPresenter != null) {
            // Restores the saved totals so distance keeps growing across restarts.
            distanceTravelled = mPresenter.getTrackDistanceTravelled();
            distanceCalculated = mPresenter.getTrackDistanceCalculated();
        }

        new Thread(runnable).start();


        // Must run before startForeground, which needs the notification built here.
        raiseNotification();

        startForeground(123456, notification);

        // Asks the system to recreate the service after it is killed, passing a null intent.
        return START_STICKY;
    }

    /**
     * Sets up the location request with the given interval in seconds; the fastest
     * interval is half of it.
     */
    private void createLocationRequest(int locationFrequency) {
        mLocationRequest = new LocationRequest();

        // For example, 15 s gives an interval of 15000 ms and a fastest interval of 7500 ms.
        mLocationRequest.setInterval(locationFrequency * 1000);

        mLocationRequest.setFastestInterval(locationFrequency * 500);

        /* Priority HIGH_ACCURACY */
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Creates a callback for receiving location events.
     */
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Only the newest fix in a result is handled; earlier fixes in the same batch are
                // not used.
                mCurrentLocation = locationResult.getLastLocation();
                onLocationChanged(mCurrentLocation);
            }
        };
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved: Service killed");
        // Same cleanup as onDestroy, run when the app's task is removed.
        stopLocationUpdates();
        if (handler != null)
            if (serverCallRunnable != null)
                handler.removeCallbacks(serverCallRunnable);
        if (notificationManager != null)
            notificationManager.cancel(123456);
        stopSelf();


        super.onTaskRemoved(rootIntent);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Settings are checked against the same request later passed to requestLocationUpdates.
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    private static final int REQUEST_CHECK_SETTINGS = 1;

    /**
     * Requests location updates from the FusedLocationApi if the location settings are
     * satisfied and the fine location permission is granted.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Log.i(TAG, "All location settings are satisfied.");

                        //noinspection MissingPermission
                        if (ContextCompat.checkSelfPermission(LocationUpdatesService.this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                            return;
                        }


                        // Task listeners added without an executor run on the main thread, so
                        // Looper.myLooper() is the main looper here and callbacks arrive there,
                        // even though startLocationUpdates was called from the worker thread.
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper());

                        updateLocationUI();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Only SETTINGS_CHANGE_UNAVAILABLE is logged; other status codes fall
                        // through, and in every failure case updates are not requested.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                Log.e(TAG, errorMessage);
                                break;
                        }
                        updateLocationUI();
                    }
                });
    }

    /**
     * Logs the latitude and longitude of the current location.
     */
    private void updateLocationUI() {
        // Null until the first location callback, so earlier calls log nothing.
        if (mCurrentLocation != null) {
            String latitude = String.valueOf(mCurrentLocation.getLatitude());
            String longitude = String.valueOf(mCurrentLocation.getLongitude());

            Log.d(TAG, "updateLocationUI: " + latitude);
            Log.d(TAG, "updateLocationUI: " + longitude);
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopLocationUpdates() {

        // Null checks make this a no-op before the first createLocationCallback.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onTrackPointsSendingError(String error) {
        // Stores the current point locally with trackDate and the HH:mm:ss time, then reopens the
        // gate so the next tick can try again.
        mPresenter.storeTrackCurrentCount(trackCount);
        mPresenter.storeFailedTrackInLocal(presentLatitude, presentLongitude, distanceCalculated, speed, trackDate, timeFormat.format(new Time(System.currentTimeMillis())), String.valueOf(trackCount));
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " Delivery onTrackError " + error);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onTrackPointsSendingFailure(int responseCode, String failureMessagee) {
        // Same handling as onTrackPointsSendingError, for a failure that comes with a response
        // code.
        mPresenter.storeTrackCurrentCount(trackCount);
        mPresenter.storeFailedTrackInLocal(presentLatitude, presentLongitude, distanceCalculated, speed, trackDate, timeFormat.format(new Time(System.currentTimeMillis())), String.valueOf(trackCount));
        allowAnotherTrack = true;
        writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " onTrackFailure " + failureMessagee + " " + responseCode);

    }

    /**
     * Builds one batch from every point stored for trackDate plus the current live point. Once a
     * live point exists, a batch that also holds stored points is sent at once. A lone live point
     * is sent only on the first send or after moving 40 m or more from the last sent position.
     * Each path that sends nothing reopens allowAnotherTrack itself, since no presenter callback
     * will follow.
     */
    public void sendTrackedPointsToRemoteLoc() {


        if (allowNetworkCall) {
            ArrayList<LatLngHolder> latLngHolderArrayList = new ArrayList<>();
            // Raw list from the presenter, added as-is next to the LatLngHolder live point.
            ArrayList storedTracks = mPresenter.getAllDeliveryTrackedRecords(trackDate);

            if (storedTracks.size() > 0) {

                writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " OFFLINE LATTLONGS AVAILABLE" + String.valueOf(storedTracks.size()));
                hasOfflineTracks = true;
                latLngHolderArrayList.addAll(storedTracks);
                int storedTracksIds = storedTracks.size();

            }


            // Without an accepted fix there is no live point, so nothing is sent even when stored
            // points exist.
            if (presentLatitude != null && presentLongitude != null && !presentLatitude.isEmpty() && !presentLongitude.isEmpty()) {


                // Numbering advances from the larger of the two counts: memory 5 and stored 7 give
                // 8, while memory 9 and stored 7 give 10.
                if (trackCount > mPresenter.getTrackLastCount()) {
                    trackCount = trackCount + 1;
                } else {
                    trackCount = mPresenter.getTrackLastCount();
                    trackCount = trackCount + 1;
                }


                currentYear = CommonUtils.getCurrentDateInYear();

                LatLngHolder latLngHolder = new LatLngHolder(presentLatitude, presentLongitude, distanceCalculated, speed, currentYear, String.valueOf(trackCount), "Live");
                latLngHolderArrayList.add(latLngHolder);
                if (latLngHolderArrayList.size() > 1) {
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " OFFLINE latLngHolderArrayList.size() > 1");
                    mPresenter.sendTrackedPoints(latLngHolderArrayList, trackingId);


                } else if (latLngHolderArrayList.size() > 0) {
                    // First live send: the position becomes both the sent-position reference and
                    // the step baseline, and it is sent without a distance check.
                    if (mPresenter.getDeliveryServerSentLattitude() == null || mPresenter.getDeliveryServerSentLongitude() == null) {

                        Double serverSentLatitude = lastLocation.getLatitude();
                        Double serverSentLongitude = lastLocation.getLongitude();
                        mPresenter.setDeliveryServerSentLattitude(String.valueOf(serverSentLatitude));
                        mPresenter.setDeliveryServerSentLongitude(String.valueOf(serverSentLongitude));
                        mPresenter.storeDeliveryTrackLatt(String.valueOf(lastLocation.getLatitude()));
                        mPresenter.storeDeliveryTrackLong(String.valueOf(lastLocation.getLongitude()));
                        mPresenter.storeDeliveryTrackTime(String.valueOf(lastLocation.getTime()));
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() + " mPresenter.getDeliveryTrackLatt() ==null && mPresenter.getDeliveryTrackLong() == null");
                        mPresenter.sendTrackedPoints(latLngHolderArrayList, trackingId);

                    } else {
                        Double serverSentLatitude;
                        Double serverSentLongitude;


                        serverSentLatitude = Double.parseDouble(mPresenter.getDeliveryServerSentLattitude());
                        serverSentLongitude = Double.parseDouble(mPresenter.getDeliveryServerSentLongitude());


                        float[] resultDistance = new float[1];
                        // Movement is measured from the last sent position, not from the step
                        // baseline used by onLocationChanged.
                        Location.distanceBetween(serverSentLatitude, serverSentLongitude, lastLocation.getLatitude(), lastLocation.getLongitude(), resultDistance);
                        float distanceDiff = resultDistance[0];
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints serverSentLatt=" + serverSentLatitude);
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints serverSentLong=" + serverSentLongitude);
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints currentPosition.getLatitude()=" + lastLocation.getLatitude());
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints currentPosition.getLongitude()=" + lastLocation.getLongitude());
                        writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPoints calulated distanceDiff=" + distanceDiff);
                        if (distanceDiff >= 40) {
                            mPresenter.setDeliveryServerSentLattitude(String.valueOf(lastLocation.getLatitude()));
                            mPresenter.setDeliveryServerSentLongitude(String.valueOf(lastLocation.getLongitude()));
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " InitiatingToHitServer>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + distanceDiff);
                            mPresenter.sendTrackedPoints(latLngHolderArrayList, trackingId);
                        } else {
                            writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " sendTrackedPointsToRemoteLoc distanceLesssThen40= totalDistTravelled=" + distanceTravelled);
                            // The point was not sent, so its sequence number is taken back for the
                            // next tick.
                            trackCount = trackCount - 1;
                            allowAnotherTrack = true;
                        }
                    }

                } else {
                    allowAnotherTrack = true;
                }

            } else {
                allowAnotherTrack = true;
            }


        } else {
            allowAnotherTrack = true;

        }
    }

    public void writeDataToFile(String data) {
        try {
            // Writes happen only when the presenter flag is "Y"; a null flag throws inside the try
            // and is caught, so nothing is written.
            if (mPresenter.getDeliveryEnableLogging().equals("Y")) {
                // Below Android 10 the log goes to a DO_Logs folder on shared external storage;
                // from Android 10 on it goes under the app's files directory.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    File root = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + "DO_Logs");
                    if (!root.exists()) {
                        root.mkdir();
                    }
                    String currentDateTime = CommonUtils.getLoggingDateFormat();
                    // One file per getLoggingDateFormat value, opened in append mode so writes add
                    // up.
                    String logFileName = currentDateTime + ".txt";
                    File gpxfile = new File(root, logFileName);
                    BufferedWriter bw = new BufferedWriter(new FileWriter(gpxfile, true));
                    try {
                        bw.write(String.valueOf(data));
                    } finally {
                        // Closing in finally releases the file even when the write fails.
                        bw.close();
                    }
                } else {
                    String currentDateTime = CommonUtils.getLoggingDateFormat();
                    String logFileName = currentDateTime + ".txt";
                    File root = new File(SuprabhatApplication.getInstance().getFilesDir(), "external_files");
                    if (!root.exists()) {
                        root.mkdir();
                    }

                    File gpxfile = new File(root, logFileName);
                    BufferedWriter bw = new BufferedWriter(new FileWriter(gpxfile, true));
                    try {
                        bw.write(String.valueOf(data));
                    } finally {
                        bw.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void raiseNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later need a channel; it is created once and reused on later starts.
            if (notificationManager.getNotificationChannel(CHANNEL_LIVE_TRACKING) == null)
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_LIVE_TRACKING, "live_tracking", NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                this, CHANNEL_LIVE_TRACKING).setAutoCancel(true);

        // setOngoing keeps the notification from being swiped away while tracking runs.
        notificationBuilder.setContentTitle("Tracking")
                .setContentText("Live tracking in progress...!")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true);


        notification = notificationBuilder.build();


    }

}
