/*
 * Drives the background position-tracking flow for field staff: it uploads three kinds of point
 * batches through DataManager's Retrofit calls (negative outlier points, GPS on/off track points
 * and bulk tracked points) and turns each asynchronous result into success, failure or error
 * callbacks on the view. A failure callback carries the HTTP status and the message parsed from
 * the error body, while an error callback carries only a message taken from an exception. The rest
 * of the class is a thin facade that reads and writes tracking state held by DataManager and its
 * preferences helper. It also records failed or negative points locally and reports that outcome
 * to the view synchronously.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.util.Log;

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

/**
 * The type parameter fixes which callback interface getMvpView() returns, so every result below is
 * reported through FieldStaffBackgroundPositionMvpview.
 */
public class FieldStaffPositionBackgroundPresenter extends BasePresenter<FieldStaffBackgroundPositionMvpview> {

    /**
     * Single source for network calls, stored points and settings; it is set once by the injected
     * constructor and never replaced.
     */
    private final DataManager mDataManager;

    /**
     * Dagger builds instances through this constructor via
     * FieldStaffPositionBackgroundPresenter_Factory, which supplies the DataManager.
     */
    @Inject
    public FieldStaffPositionBackgroundPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Adds no work of its own beyond BasePresenter.attachView; any extra setup needed on attach
     * would go after the super call.
     */
    @Override
    public void attachView(FieldStaffBackgroundPositionMvpview mvpview) {
        super.attachView(mvpview);

    }

    /**
     * Uploads outlier points asynchronously. The second argument is always the one-character
     * string "N" (the empty string plus the char 'N'), and type is passed through unchanged. The
     * result reaches the view through one of the three outlier callbacks, on Retrofit's callback
     * thread, which is the main thread on Android by default.
     */
    public void sendGPSNegativeOutlierdetails(ArrayList<LatLngHolder> pointsHolder, String type) {
        mDataManager.storeGPSNegativeOutlierdetails(pointsHolder, "" + 'N', type).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A 2xx response with an empty body, such as HTTP 204, also lands here, so the
                // failure callback can receive a success status code.
                if (!response.isSuccessful() || response.body() == null) {
                    // something went wrong

                    try {

                        // The error body is read as text and then parsed into a readable message.
                        // Reading can throw IOException and parsing can throw JSONException, and
                        // each of these is downgraded to the message-only error callback below.
                        getMvpView().onUpdateGPSNegativeOutlierSendingFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onUpdateGPSNegativeOutlierSendingError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onUpdateGPSNegativeOutlierSendingError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                } else {
// response is successful

                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Recieved ServerResponse ", "abc.txt");
                    writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Recieved Response storeGPSNegativeOutlierdetails", "abcServiceTest.txt");
                    // The body arrives as a generic Object, so it is serialized back to JSON text
                    // only to be written to the log file; the view receives none of it.
                    String outlierData = new Gson().toJson(response.body());
                    // Appends a timestamped copy of the body to the log file, using a year-first
                    // date here where the rest of this class uses a day-first format.
                    CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInYYYYMMDDFormat() +
                            " response = " + outlierData);
                    // Passes the HTTP reason phrase from the status line to the view, not the body
                    // content.
                    getMvpView().onUpdateGPSNegativeOutlierdetails(response.message());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // something went completely south (like no internet connection)
                writeDataToFile("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " Recieved ERROR Response storeGPSNegativeOutlierdetails", "abcServiceTest.txt");
                // Reached when no HTTP response exists at all, such as a network or timeout
                // failure, so there is no status code to report.
                getMvpView().onUpdateGPSNegativeOutlierSendingError(CommonUtils.parseAPIExceptionMessage(t));

            }
        });
    }

    public void writeDataToFile(String data, String fileName) {
    }

    /**
     * The previous latitude, longitude and time are read and written through DataManager itself,
     * while the values from the previous location time onward go through the helper returned by
     * getPreferencesHelper().
     */
    public String getUpdatedPreviousLatitude() {
        return mDataManager.getPreviousLatitude();
    }

    public void updatePreviousLatitude(String previousLat) {
        mDataManager.setPreviousLatitude(previousLat);
    }

    public String getUpdatedPreviousLongitude() {
        return mDataManager.getPreviousLongitude();
    }

    public void updatePreviousLongitude(String previousLongi) {
        mDataManager.setPreviousLongitude(previousLongi);
    }

    public String getupdatedPreviousLongTime() {
        return mDataManager.getPreviousLongTime();
    }

    public void updatePreviousLongTime(String previousLongTime) {
        mDataManager.setPreviousLongTime(previousLongTime);
    }

    /**
     * Kept as a String, so callers parse it before doing any arithmetic.
     */
    public String getUpdatedPreviousLocationTimeInNano() {
        return mDataManager.getPreferencesHelper().getPreviousLocTimeInNanoSec();
    }

    public void updatePreviousLocationTimeInNano(String timeinNano) {
        mDataManager.getPreferencesHelper().setPreviousLocTimeInNanoSec(timeinNano);
    }

    /**
     * Distance travelled is stored as a float, but the calculated distance below is a String and
     * the end distance a float again; each caller must match the type its accessor uses.
     */
    public void storeTrackDistanceTravelled(float distTravelled) {
        mDataManager.getPreferencesHelper().setFsrDistTravelled(distTravelled);
    }

    public float getTrackDistanceTravelled() {
        return mDataManager.getPreferencesHelper().getFsrDistTravelled();
    }

    public void storeTrackDistanceCalculated(String distCalculated) {
        mDataManager.getPreferencesHelper().setFsrDistCalculated(distCalculated);
    }

    public String getTrackDistanceCalculated() {
        return mDataManager.getPreferencesHelper().getFsrDistCalculated();
    }

    /**
     * The read side goes through getFsrLastTrackCount, a different helper accessor from the
     * setFsrCurrentTrackCount used here.
     */
    public void storeTrackCurrentCount(int count) {
        mDataManager.getPreferencesHelper().setFsrCurrentTrackCount(count);
    }

    public int getTrackLastCount() {
        return mDataManager.getPreferencesHelper().getFsrLastTrackCount();
    }

    public void storeEndTrackDistanceCalculated(float distCalculated) {
        mDataManager.getPreferencesHelper().setFsrEndDistCalculated(distCalculated);
    }

    /**
     * Asks DataManager to delete the stored field-staff track records; nothing is reported to the
     * view.
     */
    public void deleteAllFsrStoredTracks() {
        mDataManager.deleteAllStoredFieldStaffTrackRecords();
    }

    public String getTrackDistanceDate() {
        return mDataManager.getPreferencesHelper().getTrackDistanceDate();
    }

    public void storeTrackDistanceDate(String date) {
        mDataManager.getPreferencesHelper().setTrackDistanceDate(date);
    }

    public void setGpsProviderSwitchedOn(String disableAutoStop) {
        mDataManager.getPreferencesHelper().setGpsProviderSwitchedOn(disableAutoStop);
    }

    public String getGpsProviderSwitchedOn() {
        return mDataManager.getPreferencesHelper().getGpsProviderSwitchedOn();
    }

    public String getStopLocationBeforeFfaStart() {
        return mDataManager.getPreferencesHelper().getStopLocationBeforeFfaStart();
    }

    /**
     * Configuration values such as the location-check frequency and the service check interval
     * come back as Strings, so callers parse them, while getGpsOutlierDuration and
     * getFFAPollFrequency return int.
     */
    public String getCheckLocationFrequency() {
        return mDataManager.getPreferencesHelper().getCheckLocationFrequency();
    }

    public String getIntervalToCheckFFAService() {
        return mDataManager.getPreferencesHelper().getIntervalToCheckFFAService();
    }

    public void setPrevGpsOutlierTime(String prevGpsOutlierTime) {
        mDataManager.getPreferencesHelper().setPrevGpsOutlierTime(prevGpsOutlierTime);
    }

    public String getPrevGpsOutlierTime() {
        return mDataManager.getPreferencesHelper().getPrevGpsOutlierTime();
    }

    public String getEnableFfaOutlier() {
        return mDataManager.getPreferencesHelper().getEnableFfaOutlier();
    }

    /**
     * Outlier duration is an int, but the outlier distance next to it is a String, so comparing
     * the two settings needs a parse first.
     */
    public int getGpsOutlierDuration() {
        return mDataManager.getPreferencesHelper().getGpsOutlierDuration();
    }

    public String getGpsOutlierDistanceinKM() {
        return mDataManager.getPreferencesHelper().getGpsOutlierDistanceinKM();
    }

    public String getDisableFFaAutoStopService() {
        return mDataManager.getPreferencesHelper().getDisableFFaAutoStopService();
    }

    /**
     * Live latitude and longitude are stored separately as Strings, so updating a position takes
     * two independent setter calls.
     */
    public String getFFATrackLiveLattitude() {
        return mDataManager.getPreferencesHelper().getFFATrackLiveLattitude();
    }

    public void setFFATrackLiveLattitude(String liveTrackLat) {
        mDataManager.getPreferencesHelper().setFFATrackLiveLattitude(liveTrackLat);
    }

    public String getEnableGpsProviderCurrentStatus() {
        return mDataManager.getPreferencesHelper().getEnableGpsProviderCurrentStatus();
    }

    public void setEnableGpsProviderCurrentStatus(String enableGpsProviderCurrentStatus) {
        mDataManager.getPreferencesHelper().setEnableGpsProviderCurrentStatus(enableGpsProviderCurrentStatus);
    }

    public String getFFATrackLiveLongitude() {
        return mDataManager.getPreferencesHelper().getFFATrackLiveLongitude();
    }

    public void setFFATrackLiveLongitude(String ffaTrackLiveLongitude) {
        mDataManager.getPreferencesHelper().setFFATrackLiveLongitude(ffaTrackLiveLongitude);
    }

    /**
     * Hands the event straight to DataManager and gets a status string back on the calling thread;
     * unlike the uploads in this class, this method triggers no view callback.
     */
    public void sendGPSOnOffDetailsOffline(String eventTypeId, String startTimeStamp, String stopTimeStamp, String startLattitude, String startLongitude, String stopLattitude, String stopLongitude, String status, String stopTripLiveTracking) {
        String msg = mDataManager.sendGPSOnOffDetailsOffline(eventTypeId, startTimeStamp, stopTimeStamp, startLattitude, startLongitude, stopLattitude, stopLongitude, status, stopTripLiveTracking);
        msg.equalsIgnoreCase("ok");
    }

    public void deletedGPSOnOffDetailsOffline() {
        mDataManager.deletedGPSOnOffDetailsOffline();
    }

    /**
     * Same call shape as sendGPSNegativeOutlierdetails: "N" is sent as the second argument and the
     * response arrives asynchronously. The body is then decoded field by field into a carrier for
     * onSucessGPSOnOffStgStatus.
     */
    public void sendGPSOnOffDetailsTrack(ArrayList<LatLngHolder> pointsHolder, String stopLiveTracking) {
        mDataManager.sendGPSOnOffDetailsTrack(pointsHolder, "" + 'N', stopLiveTracking).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Non-2xx or empty-bodied responses become onGPSOnOffStatusFailure with the status
                // and parsed error text, or onGPSOnOffStatusError if the error body cannot be read
                // or parsed.
                if (!response.isSuccessful() || response.body() == null) {
                    // something went wrong
                    try {

                        getMvpView().onGPSOnOffStatusFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGPSOnOffStatusError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGPSOnOffStatusError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                } else {
// response is successful

                    String startOrStopResultsData = new Gson().toJson(response.body());
                    try {
                        // Throws JSONException when the serialized body is not a JSON object, for
                        // example a top-level array, which sends control to the catch below.
                        JSONObject startOrStopResultsJsonObject = new JSONObject(startOrStopResultsData);
                        String eventTypeId = null;
                        String stopTimeStamp = null;
                        String startTimeStamp = null;
                        String startLattitude = null;
                        String startLongitude = null;

                        String stopLattitude = null;
                        String stopLongitude = null;
                        // Declared without a value because both branches below assign it.
                        String stopLiveTracking;
                        // Gson omits null-valued fields by default, so a key holding null in the
                        // response is absent here and falls back to the empty string, just like a
                        // key the server never sent.
                        if (startOrStopResultsJsonObject.has("stopLiveTracking")) {

                            stopLiveTracking = startOrStopResultsJsonObject.getString("stopLiveTracking");
                        } else {
                            stopLiveTracking = "";
                        }

                        // Every field below is gated on the presence of its own key; a missing
                        // field becomes "".
                        if (startOrStopResultsJsonObject.has("eventTypeId")) {
                            eventTypeId = startOrStopResultsJsonObject.getString("eventTypeId");
                        } else {
                            eventTypeId = "";
                        }
                        if (startOrStopResultsJsonObject.has("startTimeStamp")) {
                            startTimeStamp = startOrStopResultsJsonObject.getString("startTimeStamp");
                        } else {
                            startTimeStamp = "";
                        }
                        if (startOrStopResultsJsonObject.has("stopTimeStamp")) {
                            stopTimeStamp = startOrStopResultsJsonObject.getString("stopTimeStamp");
                        } else {
                            stopTimeStamp = "";
                        }
                        if (startOrStopResultsJsonObject.has("startLattitude")) {
                            startLattitude = startOrStopResultsJsonObject.getString("startLattitude");
                        } else {
                            startLattitude = "";
                        }
                        if (startOrStopResultsJsonObject.has("startLongitude")) {
                            startLongitude = startOrStopResultsJsonObject.getString("startLongitude");
                        } else {
                            startLongitude = "";
                        }
                        if (startOrStopResultsJsonObject.has("stopLattitude")) {
                            stopLattitude = startOrStopResultsJsonObject.getString("stopLattitude");
                        } else {
                            stopLattitude = "";
                        }
                        if (startOrStopResultsJsonObject.has("stopLongitude")) {
                            stopLongitude = startOrStopResultsJsonObject.getString("stopLongitude");
                        } else {
                            stopLongitude = "";
                        }

                        // Uses the eight-argument constructor, so stopTripLiveTracking and tripId
                        // stay null in this carrier, and getTripId() and getStopTRIPLiveTracking()
                        // return null for it.
                        FieldNotesStartOrStopResultsCarrier startOrStopCarrierResult = new
                                FieldNotesStartOrStopResultsCarrier(eventTypeId, startTimeStamp, stopTimeStamp,
                                startLattitude, startLongitude, stopLattitude, stopLongitude, stopLiveTracking);

                        getMvpView().onSucessGPSOnOffStgStatus(startOrStopCarrierResult);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        getMvpView().onGPSOnOffStatusError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            // Transport failures here go to onTrackPointsSendingError, the same callback
            // sendTrackedPoints uses, rather than to onGPSOnOffStatusError.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // something went completely south (like no internet connection)
                getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(t));

            }
        });
    }

    /**
     * Bulk upload of stored points, with the same "N" argument and failure handling as the other
     * uploads. The success path, however, requires all eight core keys and reports through
     * onSendingBulkTrackedPoints.
     */
    public void sendTrackedPoints(ArrayList<LatLngHolder> pointsHolder, String stopLiveTracking) {
        mDataManager.sendtrackedFieldStaffPoints(pointsHolder, "" + 'N', stopLiveTracking).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Failure routing mirrors the other uploads, using the track-points failure and
                // error callbacks.
                if (!response.isSuccessful() || response.body() == null) {
                    // something went wrong
                    try {

                        getMvpView().onTrackPointsSendingFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                } else {
// response is successful

                    String startOrStopResultsData = new Gson().toJson(response.body());
                    try {
                        JSONObject startOrStopResultsJsonObject = new JSONObject(startOrStopResultsData);
                        String eventTypeId = null;
                        String stopTimeStamp = null;
                        String startTimeStamp = null;
                        String startLattitude = null;
                        String startLongitude = null;

                        String stopLattitude = null;
                        String stopLongitude = null;
                        String stopLiveTracking = null;
                        String stopTRIPLiveTracking = null;
                        String tripId = null;
                        // These eight reads are not guarded by has(). A response missing any of
                        // them, or one whose field was null and so dropped by Gson, throws
                        // JSONException and ends in onTrackPointsSendingError instead of the
                        // success callback.
                        stopLiveTracking = startOrStopResultsJsonObject.getString("stopLiveTracking");
                        eventTypeId = startOrStopResultsJsonObject.getString("eventTypeId");
                        startTimeStamp = startOrStopResultsJsonObject.getString("startTimeStamp");
                        stopTimeStamp = startOrStopResultsJsonObject.getString("stopTimeStamp");
                        startLattitude = startOrStopResultsJsonObject.getString("startLattitude");
                        startLongitude = startOrStopResultsJsonObject.getString("startLongitude");
                        stopLattitude = startOrStopResultsJsonObject.getString("stopLattitude");
                        stopLongitude = startOrStopResultsJsonObject.getString("stopLongitude");
                        // Only the trip fields are optional: for a body without tripId, tripId
                        // becomes "" and the carrier still reaches the view.
                        if (startOrStopResultsJsonObject.has("stopTripLiveTracking")) {
                            stopTRIPLiveTracking = startOrStopResultsJsonObject.getString("stopTripLiveTracking");

                        } else {
                            stopTRIPLiveTracking = "";
                        }
                        if (startOrStopResultsJsonObject.has("tripId")) {
                            tripId = startOrStopResultsJsonObject.getString("tripId");

                        } else {
                            tripId = "";
                        }
                        // Logs the trip id at error level under the tag "tripId", including when
                        // it is the empty string.
                        Log.e("tripId", "frombackgrounfService tripId=" + tripId);
                        // The ten-argument constructor is the only one that fills all fields, so
                        // carriers from this path are complete.
                        FieldNotesStartOrStopResultsCarrier startOrStopCarrierResult = new
                                FieldNotesStartOrStopResultsCarrier(eventTypeId, startTimeStamp, stopTimeStamp,
                                startLattitude, startLongitude, stopLattitude, stopLongitude, stopLiveTracking, stopTRIPLiveTracking, tripId);

                        // The view receives only the decoded fields; the raw body is not passed
                        // on.
                        getMvpView().onSendingBulkTrackedPoints(startOrStopCarrierResult);

                    } catch (JSONException e) {
                        e.printStackTrace();

                        getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // something went completely south (like no internet connection)
                getMvpView().onTrackPointsSendingError(CommonUtils.parseAPIExceptionMessage(t));

            }
        });
    }

    public String getFSRStartorStop() {
        return mDataManager.getPreferencesHelper().getFSRStartStop();

    }

    /**
     * Both list readers pass emptyRecordSize through unchanged to DataManager and return its list
     * as is.
     */
    public ArrayList<LatLngHolder> getAllGPSOnOffDetails(String emptyRecordSize) {
        return mDataManager.getAllGPSOnOffDetails(emptyRecordSize);
    }

    public ArrayList<LatLngHolder> getAllFSRTrackedRecords(String emptyRecordSize) {
        return mDataManager.getAllFSRTrackerStorageRecords(emptyRecordSize);
    }

    /**
     * Writes one failed track synchronously and reports the outcome to the view at once. A status
     * of "ok" in any letter case counts as success, and any other string is forwarded as the
     * failure message.
     */
    public void storeFailedTrackInLocal(String eventTypeId, String startTimeStamp, String stopTimeStamp,
                                        String startLattitude, String startLongitude, String stopLattitude, String stopLongitude) {

        String msg = mDataManager.setFieldStaffTrackRecordOffline(eventTypeId, startTimeStamp, stopTimeStamp,
                startLattitude, startLongitude, stopLattitude, stopLongitude);
        // For example, a returned "OK" calls onLocalStorageOfTrackSuccess, while "disk full" calls
        // onLocalStorageOfTrackFailed("disk full").
        if (msg.equalsIgnoreCase("ok")) {
            getMvpView().onLocalStorageOfTrackSuccess();
        } else {
            getMvpView().onLocalStorageOfTrackFailed(msg);
        }
    }

    /**
     * Stores one negative-coordinate record holding the start, previous and stop coordinates, both
     * a formatted time and a millisecond time, and the trip id. The outcome is logged to file and
     * then reported through the same local-storage callbacks as storeFailedTrackInLocal.
     */
    public void setFieldStaffNagativeLattLongInDB(String recStartLatvalue, String recStartlongValue,
                                                  String recPreviousLatvalue, String recPreviousLongvalue,
                                                  String recStoptLatvalue, String recStoptlongValue,
                                                  String currentTime, long currentTimeInMillis, String tripID) {

        String rec_FieldStaffNagativeLattLongInDB_Vale = mDataManager.setFieldStaffNagativeLattLongInDB(recStartLatvalue, recStartlongValue, recPreviousLatvalue, recPreviousLongvalue,
                recStoptLatvalue, recStoptlongValue, currentTime, currentTimeInMillis, tripID);

        // Follows the same "ok" rule as storeFailedTrackInLocal; in both branches the log line is
        // written before the view is notified.
        if (rec_FieldStaffNagativeLattLongInDB_Vale.equalsIgnoreCase("ok")) {

            // The log text only marks success or failure; the stored values are not included.
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()
                    + " storeFailedTrackInLocal success=");

            getMvpView().onLocalStorageOfTrackSuccess();
        } else {

            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat()
                    + " storeFailedTrackInLocal FAILED=");
            getMvpView().onLocalStorageOfTrackFailed(rec_FieldStaffNagativeLattLongInDB_Vale);
        }

    }

    public ArrayList<LatLngHolder> getAllFSRTrackedNegativeLattLong(String emptyRecordSize) {
        return mDataManager.getAllFSRTrackedNegativeLattLong(emptyRecordSize);
    }

    /**
     * Removes stored negative points that match a millisecond time, the same kind of long value
     * setFieldStaffNagativeLattLongInDB receives as currentTimeInMillis.
     */
    public void deleteFsrNegativeLattLongOnDateTime(long timeInMillis) {
        mDataManager.deleteFsrNegativeLattLongOnDateTime(timeInMillis);
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    /**
     * The last coordinates sent to the server are kept as Strings through DataManager itself,
     * apart from the live-track coordinates held in the preferences helper.
     */
    public String getServerSentLongitude() {
        return mDataManager.getServerSentLongitude();
    }

    public void setServerSentLongitude(String serverSentLongitude) {
        mDataManager.setServerSentLongitude(serverSentLongitude);
    }

    public String getServerSentLattitude() {
        return mDataManager.getServerSentLattitude();
    }

    public void setServerSentLattitude(String serverSentLattitude) {
        mDataManager.setServerSentLattitude(serverSentLattitude);
    }


    /**
     * This presenter exposes no setters for the trip id, the initiation source, the poll frequency
     * or the logging flag; it only reads them.
     */
    public String getFFaTripId() {
        return mDataManager.getPreferencesHelper().getFFaTripId();
    }

    public String getFFAStartedInAnotherDevice() {
        return mDataManager.getPreferencesHelper().getFFAStartedInAnotherDevice();
    }

    public String getFFAInitiatedFrom() {
        return mDataManager.getPreferencesHelper().getFFAInitiatedFrom();
    }

    public String getCheckLocationManagerRunning() {
        return mDataManager.getPreferencesHelper().getCheckLocationManagerRunning();
    }

    public int getFFAPollFrequency() {
        return mDataManager.getPreferencesHelper().getFFAPollFrequency();
    }

    public String getFFAEnableLogging() {
        return mDataManager.getPreferencesHelper().getFFAEnableLogging();

    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing presenter and
     * must be created from a presenter instance. Its fields are package-private, so classes in
     * this package can also read them without the getters.
     */
    public class FieldNotesStartOrStopResultsCarrier {
        String eventTypeId;
        String startTimeStamp;
        String stopTimeStamp;
        String startLattitude;
        String startLongitude;
        String stopLattitude;
        String stopLongitude;
        String stopLiveTracking;
        String stopTripLiveTracking;
        String tripId;

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        /**
         * This getter and setter, spelled with TRIP, map to the stopTripLiveTracking field.
         */
        public String getStopTRIPLiveTracking() {
            return stopTripLiveTracking;
        }

        public void setStopTRIPLiveTracking(String stopTRIPLiveTracking) {
            this.stopTripLiveTracking = stopTRIPLiveTracking;
        }

        /**
         * The only constructor that sets all ten fields; sendTrackedPoints uses it.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp,
                                                   String startLattitude, String startLongitude, String stopLattitude, String stopLongitude, String stopLiveTracking,
                                                   String stopTRIPLiveTracking, String tripID) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;

            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
            this.stopLiveTracking = stopLiveTracking;
            this.stopTripLiveTracking = stopTRIPLiveTracking;
            this.tripId = tripID;
        }


        public String getEventTypeId() {
            return eventTypeId;
        }

        public void setEventTypeId(String eventTypeId) {
            this.eventTypeId = eventTypeId;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public String getStopTimeStamp() {
            return stopTimeStamp;
        }

        public void setStopTimeStamp(String stopTimeStamp) {
            this.stopTimeStamp = stopTimeStamp;
        }

        public String getStartLattitude() {
            return startLattitude;
        }

        public void setStartLattitude(String otherInfo) {
            this.startLattitude = otherInfo;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(String otherInfo) {
            this.startLongitude = otherInfo;
        }

        public String getStopLattitude() {
            return stopLattitude;
        }

        public void setStopLattitude(String otherInfo) {
            this.stopLattitude = otherInfo;
        }

        public String getStopLongitude() {
            return stopLongitude;
        }

        public void setStopLongitude(String otherInfo) {
            this.stopLongitude = otherInfo;
        }

        public String getStopLiveTracking() {
            return stopLiveTracking;
        }

        public void setStopLiveTracking(String stopLiveTracking) {
            this.stopLiveTracking = stopLiveTracking;
        }

        /**
         * Leaves stopTripLiveTracking and tripId null; sendGPSOnOffDetailsTrack uses it.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp,
                                                   String startLattitude, String startLongitude, String stopLattitude, String stopLongitude, String stopLiveTracking) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;

            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
            this.stopLiveTracking = stopLiveTracking;

        }

        /**
         * Leaves stopLiveTracking, stopTripLiveTracking and tripId null.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp,
                                                   String startLattitude, String startLongitude, String stopLattitude, String stopLongitude) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;

            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;


        }


    }

}
