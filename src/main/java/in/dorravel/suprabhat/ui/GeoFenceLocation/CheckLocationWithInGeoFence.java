/*
 * Decides whether the device is inside a circle around a target point and reports "Y" or "N" to a
 * listener; when fenceFlag is "Y" it reports the current coordinates instead. The constructor
 * builds and connects a GoogleApiClient. Once connected, onConnected requests high-accuracy fused
 * location updates and checks location settings, prompting the user to enable GPS if needed. Each
 * fix reaches onLocationChanged, which measures the distance to the target and stops updates once
 * it reaches a verdict. checkWithInGeoFence is a second path: it registers a Play Services
 * geofence whose events go to GeofenceRegistrationService, which broadcasts the result back to a
 * local receiver that forwards it to the same listener.
 */
package in.dorravel.suprabhat.ui.GeoFenceLocation;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

public class CheckLocationWithInGeoFence
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private static final String TAG = "GeoIntentService";
    GoogleApiClient googleApiClient;
    LocationRequest locationRequest;
    LocationSettingsRequest.Builder settingsRequestBuilder;
    /**
     * Set to 1 after the first onConnected so setup runs once per client; onConnectionSuspended
     * resets it to 0 before reconnecting.
     */
    int locationStarted = 0;
    double latitude, longitude;
    /**
     * Counts out-of-range fixes seen by onLocationChanged and decides when to give up with "N".
     */
    int attempts = 0;
    Activity activity = null;
    PendingIntent geofencePendingIntent;

    /**
     * Latches once onLocationChanged sends a Y or N verdict, so the listener gets at most one
     * verdict from that path.
     */
    boolean geofenceDecided = false;
    updateGeoFenceStatusListener listener;
    private BroadcastReceiver broadcastReceiver;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    /**
     * Broadcast action shared with GeofenceRegistrationService; the receiver built in the
     * constructor is registered for it.
     */
    public static final String GET_UPDATED_LOCATION_INFO = "CheckLocationWithInGeoFence";
    /**
     * Target coordinates and radius are kept as strings and parsed only when used, so they must
     * hold numbers or parsing throws NumberFormatException.
     */
    String targetLatitude;
    String targetLongitude;
    String radius;
    String fenceFlag;

    public CheckLocationWithInGeoFence(Activity activity, updateGeoFenceStatusListener listener, String radius, String latitude, String longitude, String fenceFlag) {
        this.activity = activity;
        this.listener = listener;
        this.targetLatitude = latitude;
        this.targetLongitude = longitude;
        this.radius = radius;
        this.fenceFlag = fenceFlag;
        localBroadcastManager = LocalBroadcastManager.getInstance(activity);
        intentFilter = new IntentFilter(GET_UPDATED_LOCATION_INFO);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Forwards the ILWGF extra ("Y" or "N") unchanged; the other extras the service
                // adds are not read here.
                listener.updateGeoFenceStatus(intent.getStringExtra(AppConstants.ILWGF));
            }
        };
        attempts = 0;
        if (radius != null && !radius.equals("")) {
        }
        // connect() completes asynchronously, so the location request is set up later in
        // onConnected rather than here.
        buildApiClient();
        getPresentLocation();
    }

    @NonNull
    private Geofence getGeofence(String latitude, String longitude) {
        // Builds the circle from the targetLatitude, targetLongitude and radius fields, with
        // radius in metres, expiry after 5000 ms and enter and exit transitions;
        // GeofenceRegistrationService checks for the id "My Geofence".
        double fenceLatitude = Double.parseDouble(targetLatitude);
        double fenceLongitude = Double.parseDouble(targetLongitude);
        float radiusInMeters = Float.parseFloat(radius);
        return new Geofence.Builder()
                .setRequestId("My Geofence")
                .setCircularRegion(fenceLatitude, fenceLongitude, radiusInMeters)
                .setExpirationDuration(5000)
                .setNotificationResponsiveness(1000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }


    private PendingIntent getGeofencePendingIntent(String latIntent) {
        // Registers broadcastReceiver (set in the constructor), which hands
        // GeofenceRegistrationService's "Y" or "N" to the listener.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        // The latitude is sent under the "Lattitude" key, which GeofenceRegistrationService reads
        // back. With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one
        // PendingIntent and replace its extras.
        Intent intent = new Intent(activity, GeofenceRegistrationService.class);
        intent.putExtra("Lattitude", latIntent);
        return PendingIntent.getService(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    private void startLocationMonitor() {
        // Requests a fix about every 2 s, never faster than 1 s. The listener only builds a marker
        // and logs, so nothing here feeds the geofence verdict.
        LocationRequest request = LocationRequest.create()
                .setInterval(2000)
                .setFastestInterval(1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    MarkerOptions myMarker = new MarkerOptions();
                    myMarker.position(new LatLng(location.getLatitude(), location.getLongitude()));
                    myMarker.title("Current Location");
                    Log.d("GeoFecning", "Location Change Lat Lng " + location.getLatitude() + " " + location.getLongitude());
                }
            });
        } catch (SecurityException e) {
            // Thrown when location permission is missing; it is only logged, and no updates start.
            Log.d("GeoFecning", e.getMessage());
        }
    }

    /**
     * Registers this object for connect, failure and suspension callbacks; onConnected runs once
     * the connection completes.
     */
    protected synchronized void buildApiClient() {
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    public void checkWithInGeoFence(String latIntent, String longIntent) {

        geofencePendingIntent = getGeofencePendingIntent(latIntent);
        // The initial triggers ask Play Services to report the device's current state at
        // registration, so a device already inside gets an enter event without crossing the
        // boundary.
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER
                        | GeofencingRequest.INITIAL_TRIGGER_DWELL
                        | GeofencingRequest.INITIAL_TRIGGER_EXIT)
                .addGeofence(getGeofence(latIntent, longIntent))
                .build();

        try {
            LocationServices.GeofencingApi.addGeofences(googleApiClient, request, geofencePendingIntent)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            // Only registration success or failure is logged here; the in/out
                            // answer arrives later through the service's broadcast.
                            if (status.isSuccess()) {
                                Log.d("CustomerINList", "Successfully Geofencing Connected");
                            } else {
                                Log.d("CustomerINList", "Failed to add Geofencing " + status.getStatus());
                            }
                        }
                    });
        } catch (SecurityException e) {
            Log.d("CustomerINList", e.getMessage());
        }
    }

    public void getPresentLocation() {

        // Checks whether the current device settings satisfy locationRequest; setAlwaysShow(true)
        // marks location as required for the resolution dialog.
        settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        settingsRequestBuilder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Only two status codes are handled; success and any other code fall through with
                // no action.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Failures while logging are swallowed so they cannot block the
                            // resolution dialog below.
                            CommonUtils.writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "AgentCustomerDashboardFragmentProd" + "============GPS LOCATION PERMISSION GRANTING FROM RESOLUTION_REQUIRED============");
                        } catch (Exception e) {

                        }

                        try {
                            // Shows the system dialog for turning location on; the outcome returns
                            // to the activity's onActivityResult with request code 500.
                            status.startResolutionForResult(activity, 500);
                        } catch (IntentSender.SendIntentException e) {
                            Snackbar.make(activity.findViewById(android.R.id.content), "Unable to get your location. Please enable it manually!", Snackbar.LENGTH_LONG).show();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Snackbar.make(activity.findViewById(android.R.id.content), "Sorry! your device doesn't support gps services", Snackbar.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The guard stops a repeated onConnected on the same client from registering a second set
        // of updates.
        if (locationStarted == 0) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(1000);
            locationRequest.setFastestInterval(500);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Without fine-location permission no updates are registered, so onLocationChanged
            // never fires for this client and no verdict comes from it.
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            }
            getPresentLocation();
            locationStarted = 1;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Shows the raw ConnectionResult text; no reconnect is attempted.
        Snackbar.make(activity.findViewById(android.R.id.content), connectionResult.toString(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Snackbar.make(activity.findViewById(android.R.id.content), "Google Api client connection suspended!", Snackbar.LENGTH_SHORT).show();
        // Disconnects the old client and builds and connects a new one; locationStarted is reset so
        // onConnected registers updates on the new client.
        googleApiClient.disconnect();
        locationStarted = 0;
        buildApiClient();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (location != null) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Log.e(TAG, "" + latitude + "," + longitude);
            // In subscription-change mode the first fix is used as is: updates stop, the client
            // disconnects and the coordinates go to the listener with no distance check.
            if (fenceFlag != null && fenceFlag.equalsIgnoreCase("Y")) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                googleApiClient.disconnect();
                listener.updateLatLogForChangeSubscription(latitude, longitude);
            } else {
                float[] distance = new float[1];
                // Straight-line distance in metres from the target to this fix, written into
                // distance[0].
                Location.distanceBetween(Double.parseDouble(targetLatitude), Double.parseDouble(targetLongitude), latitude, longitude, distance);
                CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " GEOFENCING DISTANCE CALCULATED=" + distance[0] + "GEOFENCING VALUE=" + radius);
                // Here the radius must be an integer string, unlike the float parse in
                // getGeofence. Example: with radius "100", a distance of 80.5 gives "Y" on this
                // fix.
                if ((distance[0] <= Integer.parseInt(radius)) && !geofenceDecided) {
                    geofenceDecided = true;
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                    googleApiClient.disconnect();

                    listener.updateGeoFenceStatus("Y");
                } else {
                    // The first four out-of-range fixes raise attempts from 0 to 4. The fifth sees
                    // 4 > 3 and sends "N", so "N" needs five fixes outside the radius.
                    if (attempts > 3) {
                        if (!geofenceDecided) {
                            geofenceDecided = true;
                            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                            googleApiClient.disconnect();
                            listener.updateGeoFenceStatus("N");
                        }
                    } else {
                        attempts++;
                    }
                }
            }
        }
    }

    /**
     * Callbacks to the owning screen. updateGeoFenceStatus gets "Y" or "N" from either
     * onLocationChanged or the broadcast receiver. updateLatLogForChangeSubscription gets raw
     * coordinates when fenceFlag is "Y".
     */
    public interface updateGeoFenceStatusListener {
        void updateGeoFenceStatus(String status);

        void updateLatLogForChangeSubscription(double lat, double log);

    }
}
