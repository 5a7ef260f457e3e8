/*
 * Reacts to the platform's location-provider broadcast while the presenter reports FSR_START,
 * recording GPS being switched on or off. onReceive injects the presenter, reads whether GPS is
 * enabled, and compares that with the status the presenter last stored. Only a change from that
 * status, or an empty status, triggers checkGPSStatus and updates the stored status.
 * checkGPSStatus sends the last tracked coordinates, distance and count through
 * sendGPSOnOffDetailsOffline with an ON or OFF label.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.util.CommonUtils;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class LocationProviderChangedReceiver extends BroadcastReceiver implements FieldStaffBackgroundPositionMvpview {

    private static final String TAG = "LocationProviderChanged";

    /**
     * onReceive acts only on the stored values empty, provider_switched_on and
     * provider_switched_off, read from the presenter for each broadcast.
     */
    String gpsProviderStatus = "";

    boolean gpsEnabled;


    @Inject
    FieldStaffPositionBackgroundPresenter presenter;

    /**
     * stgStatus is the ON or OFF label from onReceive and is forwarded unchanged. Nothing is sent
     * when no live latitude and longitude are stored.
     */
    public void checkGPSStatus(Context context, String stgStatus){
        try {
            int storedTotalDistanceCount = 0;
            ArrayList<LatLngHolder> latLngHolders = new ArrayList<>();
            SimpleDateFormat df2 = new SimpleDateFormat("HH:mm:ss");
            long unixTime = System.currentTimeMillis();
            Time time = new Time(unixTime);
            String distnaceValue;
            String storedLattitiude = "", storedLongitude = "";
            String storedDistanceString = "";
            String totalDistanceCount = "";
            boolean storedValueAvailable = false;
            // Both stored coordinates must be non-null and non-empty before anything else is read
            // or sent.
            if(presenter.getFFATrackLiveLattitude() != null && presenter.getFFATrackLiveLongitude() != null
                    && !presenter.getFFATrackLiveLattitude().equals("") && !presenter.getFFATrackLiveLongitude().equals("")){
                storedValueAvailable = true;
                storedLattitiude = presenter.getFFATrackLiveLattitude();
                storedLongitude = presenter.getFFATrackLiveLongitude();
                storedDistanceString = presenter.getTrackDistanceCalculated();
                storedTotalDistanceCount = presenter.getTrackLastCount();

            }

            if(storedValueAvailable){

                distnaceValue = storedDistanceString;
                totalDistanceCount = String.valueOf(storedTotalDistanceCount);
                latLngHolders.add(new LatLngHolder(storedLattitiude,
                        storedLongitude,
                        distnaceValue,
                        "",
                        CommonUtils.getCurrentDateInYYYYMMDDFormat(),
                        totalDistanceCount,
                        "Live",
                        "OFF", CommonUtils.getCurrentDateInYYYYMMDDFormat()));
                // The fourth argument is always the literal 0.0. The date, the HH:mm:ss time of
                // day and the YYYYMMDD date are computed now, not taken from when the stored
                // position was recorded.
                presenter.sendGPSOnOffDetailsOffline(storedLattitiude, storedLongitude,
                        distnaceValue, "0.0",
                        CommonUtils.getCurrentDate(),
                        df2.format(time),
                        totalDistanceCount,
                        CommonUtils.getCurrentDateInYYYYMMDDFormat(), stgStatus);
            }

        }catch (Exception ex){
            // Any exception is written to the log file and to logcat and then swallowed, so it
            // does not escape to the caller.
            CommonUtils.writeDataToFileVersionTwo("\n"+CommonUtils.getCurrentDateInDDMMYYYFormat()+
                    " Exception  = "+ex.toString());
            Log.e("called ex",ex.toString());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.e("called onReceive time",CommonUtils.getCurrentDateInDDMMYYYFormat());
            Log.e("called stored time ",SuprabhatApplication.lastGPSProviderInvokeTime);

            ((SuprabhatApplication) context.getApplicationContext()).getComponent().inject(this);
            SuprabhatApplication.getInstance().getComponent().inject(this);

            // The broadcast is handled only while the presenter reports FSR_START. Because equals
            // is called on the returned value, a null would throw and be caught below.
            if (presenter.getFSRStartorStop().equals("FSR_START")) {
                if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                    Log.i(TAG, "Location Providers changed");
                    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // A null stored status is treated as empty, so the first broadcast after a
                    // fresh start can act in either direction.
                    if (presenter.getEnableGpsProviderCurrentStatus() != null) {
                        gpsProviderStatus = presenter.getEnableGpsProviderCurrentStatus();
                    } else {
                        gpsProviderStatus = "";
                    }
                    Log.e("called1 currentStatus=", gpsProviderStatus);
                    // Handles the off-to-on edge. For example, with provider_switched_off stored
                    // and GPS now enabled, ON is sent and provider_switched_on is stored. A later
                    // broadcast with GPS still on finds provider_switched_on and does nothing.
                    if (gpsEnabled && (gpsProviderStatus.equals("") || gpsProviderStatus.equals("provider_switched_off"))) {
                        CommonUtils.writeDataToFileVersionTwo("\n" +
                                CommonUtils.getCurrentDateInDDMMMYYYFormat() + " LocationProviderChangedReceiver called " + gpsProviderStatus);
                        Log.e("called1 ON ", "GPS ON");
                        checkGPSStatus(context, "ON");

                        // The status is updated after checkGPSStatus returns, even if nothing was
                        // sent. Only this branch also calls setGpsProviderSwitchedOn.
                        presenter.setGpsProviderSwitchedOn("provider_switched_on");
                        presenter.setEnableGpsProviderCurrentStatus("provider_switched_on");
                    } else if (!gpsEnabled && (gpsProviderStatus.equals("") || gpsProviderStatus.equals("provider_switched_on"))) {
                        Log.e("called1 OFF ", "GPS OFF");
                        CommonUtils.writeDataToFileVersionTwo("\n" +
                                CommonUtils.getCurrentDateInDDMMMYYYFormat() + " LocationProviderChangedReceiver called " + gpsProviderStatus);

                        checkGPSStatus(context, "OFF");

                        presenter.setEnableGpsProviderCurrentStatus("provider_switched_off");
                    }

                }
            }

        } catch(Exception ex){
            CommonUtils.writeDataToFileVersionTwo("\n"+CommonUtils.getCurrentDateInDDMMYYYFormat()+
                    " Exception  = "+ex.toString());
            Log.e("called ex",ex.toString());
        }
    }
    @Override
    public void onLocalStorageOfTrackSuccess() {

    }

    @Override
    public void onLocalStorageOfTrackFailed(String error) {

    }

    @Override
    public void onSendingBulkTrackedPoints(FieldStaffPositionBackgroundPresenter.FieldNotesStartOrStopResultsCarrier results) {

    }

    @Override
    public void onTrackPointsSendingError(String errorMessage) {

    }

    @Override
    public void onTrackPointsSendingFailure(int code, String errorMessage) {

    }

    @Override
    public void onGPSOnOffStatusError(String errorMessage) {

    }

    @Override
    public void onGPSOnOffStatusFailure(int code, String errorMessage) {

    }

    /**
     * This is the only callback with a body. It shows a long toast on the application context,
     * since a receiver has no window of its own.
     */
    @Override
    public void onSucessGPSOnOffStgStatus(FieldStaffPositionBackgroundPresenter.FieldNotesStartOrStopResultsCarrier results) {
        Toast.makeText(SuprabhatApplication.getInstance(),"Sucessfully Updated ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUpdateGPSNegativeOutlierdetails(String stgStatus) {

    }

    @Override
    public void onUpdateGPSNegativeOutlierSendingError(String errorMessage) {

    }

    @Override
    public void onUpdateGPSNegativeOutlierSendingFailure(int code, String errorMessage) {

    }
}
