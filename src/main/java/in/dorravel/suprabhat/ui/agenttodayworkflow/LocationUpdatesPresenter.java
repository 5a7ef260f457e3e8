/*
 * Presenter for delivery live tracking that mostly passes straight through to DataManager and its
 * preferences helper. Its getters and setters cover the last server-sent coordinates, the last
 * tracked point and time, poll frequency, distance and track count. sendTrackedPoints posts a
 * batch of tracked points asynchronously and reports the server's start/stop event, or an error,
 * to the attached DeliveryLiveTrackingMvpView. storeFailedTrackInLocal saves a track segment
 * offline and reports the outcome the same way. Both methods report through getMvpView(), so they
 * depend on a view having been attached with attachView.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import com.google.gson.Gson;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationUpdatesPresenter extends BasePresenter<DeliveryLiveTrackingMvpView> {

    /**
     * The only dependency; every method here delegates storage, preferences or network calls to
     * it.
     */
    private final DataManager mDataManager;

    @Inject
    public LocationUpdatesPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void deleteAllDeliveryStoredTracks() {
        mDataManager.deleteAllStoredDeliveryTrackRecords();
    }

    /**
     * Returns the stored points for the given trip key, in whatever order the data manager
     * supplies.
     */
    public ArrayList<LatLngHolder> getAllDeliveryTrackedRecords(String trackedtrip) {
        return mDataManager.getAllDeliveryTrackerStorageRecords(trackedtrip);
    }

    public String getDeliveryEnableLogging() {
        return mDataManager.getPreferencesHelper().getDeliveryEnableLogging();
    }

    public String getDeliveryServerSentLattitude() {
        return mDataManager.getPreferencesHelper().getDeliveryServerSentLattitude();
    }

    public String getDeliveryServerSentLongitude() {
        return mDataManager.getPreferencesHelper().getDeliveryServerSentLongitude();
    }

    //Live Tracking Preferences
    public String getDeliveryTrackLatt() {
        return mDataManager.getPreferencesHelper().getDeliveryTrackLatt();
    }

    public String getDeliveryTrackLong() {
        return mDataManager.getPreferencesHelper().getDeliveryTrackLong();
    }

    public String getDeliveryTrackTime() {
        return mDataManager.getPreferencesHelper().getDeliveryTrackTime();
    }

    /**
     * Unlike the string-valued location preferences, the poll frequency is stored as an int.
     */
    public int getPollFrequencyDeliveryServ() {
        return mDataManager.getPreferencesHelper().getPollFrequencyDeliveryServ();
    }

    public String getTrackDistanceCalculated() {
        return mDataManager.getPreferencesHelper().getDeliveryLiveTrackingDistCalculated();
    }

    /**
     * The distance is kept in two forms: a calculated value as a string and a travelled value as a
     * float, each with its own preference accessor.
     */
    public float getTrackDistanceTravelled() {
        return mDataManager.getPreferencesHelper().getDeliveryLiveTrackingDistTravelled();
    }

    /**
     * Reads the "last" track count, which uses a different preference accessor from the one
     * storeTrackCurrentCount writes.
     */
    public int getTrackLastCount() {
        return mDataManager.getPreferencesHelper().getDeliveryLastTrackCount();
    }

    public void sendTrackedPoints(ArrayList<LatLngHolder> trackedPoints, String toBeMerged) {
        // The second argument passed to the data manager is the fixed value "N", whatever
        // toBeMerged holds.
        Call<Object> call = mDataManager.sendDeliveryTrackedPoints(trackedPoints, "N");
        // enqueue returns immediately, and Retrofit delivers the outcome to one of the two
        // callbacks below on Android's main thread.
        call.enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network or conversion failures arrive here and are reported as a sending error
                // with a parsed message.
                getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The body is an untyped Object, so it is serialised back to JSON with
                        // Gson and read with org.json. getString throws JSONException when a key
                        // is absent, so all eight keys must be present or the catch below reports
                        // an error.
                        JSONObject obj = new JSONObject(new Gson().toJson(response.body()));
                        String stopLiveTracking = obj.getString("stopLiveTracking");
                        String eventTypeId = obj.getString("eventTypeId");
                        String startTimeStamp = obj.getString("startTimeStamp");
                        String stopTimeStamp = obj.getString("stopTimeStamp");
                        String startLatt = obj.getString("startLattitude");
                        String startLong = obj.getString("startLongitude");
                        String stopLatt = obj.getString("stopLattitude");
                        String stopLong = obj.getString("stopLongitude");

                        // Uses the eight-argument constructor, so stopLiveTracking is carried
                        // along with the coordinates and timestamps.
                        DeliveryLiveTrackingStartOrStopResultsCarrier resultsCarrier = new DeliveryLiveTrackingStartOrStopResultsCarrier(eventTypeId,
                                startTimeStamp, stopTimeStamp, startLatt, startLong, stopLatt, stopLong, stopLiveTracking);

                        getMvpView().onSendingBulkTrackedPoints(resultsCarrier);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                } else {
                    try {
                        getMvpView().onTrackPointsSendingFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(e));
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(e));
                        return;
                    }
                }
            }
        });
    }

    public void setDeliveryServerSentLattitude(String currentLatt) {
        mDataManager.getPreferencesHelper().setDeliveryServerSentLattitude(currentLatt);
    }

    public void setDeliveryServerSentLongitude(String currentLongitude) {
        mDataManager.getPreferencesHelper().setDeliveryServerSentLongitude(currentLongitude);
    }

    public void storeDeliveryTrackLatt(String currentLat) {
        mDataManager.getPreferencesHelper().setDeliveryTrackLatt(currentLat);
    }

    public void storeDeliveryTrackLong(String currentLong) {
        mDataManager.getPreferencesHelper().setDeliveryTrackLong(currentLong);
    }

    public void storeDeliveryTrackTime(String currentTime) {
        mDataManager.getPreferencesHelper().setDeliveryTrackTime(currentTime);
    }

    /**
     * The data manager returns a status string: "OK", compared case-insensitively, means the
     * record was stored. Any other value is passed to the view as the failure reason.
     */
    public void storeFailedTrackInLocal(String eventTypeId, String startTimeStamp, String stopTimeStamp, String startLatt,
                                        String startLongg, String stopLatt, String stopLongg) {

        String configStorageDelTrack = mDataManager.setDeliveryLiveTrackRecordsOffline(eventTypeId, startTimeStamp, stopTimeStamp, startLatt,
                startLongg, stopLatt, stopLongg);

        if (configStorageDelTrack.equalsIgnoreCase("OK")) {
            getMvpView().onLocalStorageOfTrackSuccess();
        } else {
            getMvpView().onLocalStorageOfTrackFailed(configStorageDelTrack);
        }

    }

    /**
     * Writes the current track count, which is distinct from the last count read by
     * getTrackLastCount.
     */
    public void storeTrackCurrentCount(int currentCount) {
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(currentCount);
    }

    public void storeTrackDistanceCalculated(String distanceCalculated) {
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistCalculated(distanceCalculated);
    }

    public void storeTrackDistanceTravelled(float mDistance) {
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistTravelled(mDistance);
    }

    /**
     * Only delegates to BasePresenter; the override narrows the view type to
     * DeliveryLiveTrackingMvpView.
     */
    @Override
    public void attachView(DeliveryLiveTrackingMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Holds the server's start/stop tracking result as the raw strings read from the response. It
     * is a non-static inner class, so instances are tied to a presenter instance.
     */
    public class DeliveryLiveTrackingStartOrStopResultsCarrier {
        String eventTypeId;
        String startTimeStamp;
        String stopTimeStamp;
        String startLattitude;
        String startLongitude;
        String stopLattitude;
        String stopLongitude;
        String stopLiveTracking;

        /**
         * This seven-argument form leaves stopLiveTracking null; only the eight-argument
         * constructor below sets it.
         */
        public DeliveryLiveTrackingStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp, String startLattitude, String startLongitude, String stopLattitude, String stopLongitude) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;
            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        public String getStartLattitude() {
            return startLattitude;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public String getStopLattitude() {
            return stopLattitude;
        }

        public String getStopLiveTracking() {
            return stopLiveTracking;
        }

        public String getStopLongitude() {
            return stopLongitude;
        }

        public String getStopTimeStamp() {
            return stopTimeStamp;
        }

        public void setEventTypeId(String eventTypeId) {
            this.eventTypeId = eventTypeId;
        }

        public void setStartLattitude(String startLattitude) {
            this.startLattitude = startLattitude;
        }

        public void setStartLongitude(String startLongitude) {
            this.startLongitude = startLongitude;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setStopLattitude(String stopLattitude) {
            this.stopLattitude = stopLattitude;
        }

        public void setStopLiveTracking(String stopLiveTracking) {
            this.stopLiveTracking = stopLiveTracking;
        }

        public void setStopLongitude(String stopLongitude) {
            this.stopLongitude = stopLongitude;
        }

        public void setStopTimeStamp(String stopTimeStamp) {
            this.stopTimeStamp = stopTimeStamp;
        }

        /**
         * The constructor sendTrackedPoints uses, filling every field including stopLiveTracking.
         */
        public DeliveryLiveTrackingStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp, String startLattitude, String startLongitude, String stopLattitude, String stopLongitude, String stopLiveTracking) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;
            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
            this.stopLiveTracking = stopLiveTracking;
        }
    }
}
