/*
 * Drives the field-staff notes screen. It sends local database reads and remote calls through the
 * injected DataManager, then reports each result to the attached FieldNotesMvpView through named
 * success, failure and error callbacks. Local reads and the offline notes save are RxJava
 * Observables that run on the io scheduler and deliver on the Android main thread; each is held in
 * its own Subscription field, so a new request cancels the previous one. Remote calls are enqueued
 * Retrofit Calls whose callbacks separate a successful non-null body, an HTTP error body parsed by
 * CommonUtils, and a transport failure. Most other methods read or write one preferences value,
 * including the counters and distances kept during a duty trip, and a nested carrier class holds
 * the values read from a start or stop reply.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.content.Context;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Every callback below calls getMvpView() with no null check, so a view must stay attached from
 * the moment a request starts until its callback runs.
 */
public class FieldNotesPresenter extends BasePresenter<FieldNotesMvpView> {


    /**
     * Subscription for the Rx patrons fetch. Each call to
     * getFieldStaffPatronsDetailsForLocalSaving replaces it, and detachView releases it.
     */
    private Subscription mFieldStaffDataSubscription;
    /**
     * Subscription for the local customer list query. It is cancelled before each new load, so
     * only the latest load can reach the view.
     */
    private Subscription mLocalFieldStaffSubscription;
    /**
     * Subscription for the offline notes save started by updateFieldStaffNotesLocally. A new save
     * cancels one that is still pending.
     */
    private Subscription mLocalFieldStaffNotes;
    /**
     * Shared by loadLocalFieldStaffImages and loadLocalFieldStaffImagesForBottomSheet. Starting
     * either one cancels a pending run of the other, so only the later request's callbacks fire.
     */
    private Subscription mLocalFieldStaffImagesSubscription;
    /**
     * The only dependency, set once in the constructor. Every database access, preferences value
     * and Retrofit call in this presenter goes through it.
     */
    private final DataManager mDataManager;




    /**
     * Built by dependency injection. No other state is set here, so the subscriptions start null
     * and RxUtil.unsubscribe receives null on the first call of each loader.
     */
    @Inject
    public FieldNotesPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * Adds nothing to the base class. The view it stores is the one getMvpView() returns in every
     * callback below.
     */
    @Override
    public void attachView(FieldNotesMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Passes the edited notes, edit time, file name, key and source straight to DataManager and
     * returns its boolean result synchronously. No scheduler is involved, so the work runs on the
     * caller's thread.
     */
    public boolean updateEditedFieldStaffNotesOffline(String updatedFieldNotes, String partyId, String editedAt, String fileName, String keyName, String sourceId){
        return  mDataManager.updateEditedFieldStaffNotesOffline(updatedFieldNotes, partyId,editedAt, fileName, keyName, sourceId);
    }

    /**
     * Reads the stored customer details for one contact mobile, passing null as the first filter
     * argument. The emitted list goes to onGetLocalFieldStaffSuccess and any error to
     * ongetLocalFieldStaffError.
     */
    void loadLocalFieldStaffData(String contactMobile) {
        // Base presenter guard, run before any work starts so the callbacks below have a view to
        // report to.
        checkViewAttached();
        // Cancels an earlier query that is still running, so a stale list cannot arrive after a
        // newer one.
        RxUtil.unsubscribe(mLocalFieldStaffSubscription);
        // subscribeOn applies to the source wherever it sits in the chain, so the database read
        // runs on io even though it is written after observeOn. Results are still delivered on the
        // main thread.
        mLocalFieldStaffSubscription = mDataManager
                .getLocalFieldStaffData(null, contactMobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<FieldStaffCustomerDetails>>() {

                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        // The throwable is passed on unchanged, so the view chooses how to present
                        // it.
                        getMvpView().ongetLocalFieldStaffError(e);
                    }

                    @Override
                    public void onNext(List<FieldStaffCustomerDetails> fieldStaffCustomerDetailsList) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        // The emitted list is handed over as is, whether or not it has items.
                        getMvpView().onGetLocalFieldStaffSuccess(fieldStaffCustomerDetailsList);
                    }
                });
    }

    /**
     * Loads the images stored for one party and key and sends them to the main-screen image
     * callbacks.
     */
    void loadLocalFieldStaffImages(String partyId, String keyName) {
        checkViewAttached();
        // This field is shared with the bottom-sheet loader, so this call also cancels a
        // bottom-sheet image load that has not finished.
        RxUtil.unsubscribe(mLocalFieldStaffImagesSubscription);
        mLocalFieldStaffImagesSubscription = mDataManager
                .getFieldStaffVisitedImagesLocally(partyId, keyName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<FieldStaffImagesUrlsListModel>>() {

                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().ongetLocalFieldStaffImagesError(e);
                    }

                    @Override
                    public void onNext(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalFieldStaffImagesSuccess(fieldStaffImagesUrlsListModels);
                    }
                });
    }

    /**
     * Runs the same local image query as loadLocalFieldStaffImages. Only the view callbacks
     * differ, so the bottom sheet and the main screen handle their images separately.
     */
    void loadLocalFieldStaffImagesForBottomSheet(String partyId, String keyName) {
        checkViewAttached();
        // Cancels a pending main-screen image load as well, because both loaders write to the same
        // Subscription field.
        RxUtil.unsubscribe(mLocalFieldStaffImagesSubscription);
        mLocalFieldStaffImagesSubscription = mDataManager
                .getFieldStaffVisitedImagesLocally(partyId, keyName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<FieldStaffImagesUrlsListModel>>() {

                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        // Errors for this request reach only the bottom-sheet error callback, not
                        // ongetLocalFieldStaffImagesError.
                        getMvpView().ongetLocalFieldStaffImagesErrorForBottomSheet(e);
                    }

                    @Override
                    public void onNext(List<FieldStaffImagesUrlsListModel> fieldStaffImagesUrlsListModels) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalFieldStaffImagesSuccessForBottomSheet(fieldStaffImagesUrlsListModels);
                    }
                });
    }

    /**
     * The preference getters below return the stored string unchanged. Callers do their own
     * comparisons, such as the "Y" checks later in this presenter.
     */
    public String getHnlTravelPolicy() {
        return  mDataManager.getPreferencesHelper().getHnlTravelPolicy();
    }

    /**
     * Also read by getFieldStaffPatronsDetailsForLocalSaving to decide whether an empty location
     * list is reported as an error.
     */
    public String getEnableVehicleDetails(){
        return mDataManager.getPreferencesHelper().getEnableVehicleDetails();
    }

    public String getFfaTruckDetails(){
        return mDataManager.getPreferencesHelper().getFFA_TRUCK_DETAILS();
    }

    public String getLoginUsername() {
        return  mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

public String getEnableSecondaryInPrimaryUx(){
    return mDataManager.getPreferencesHelper().getEnableSecondaryInPrimaryUx();
}

public String getEnableGpsProviderData(){
        return mDataManager.getPreferencesHelper().getEnableGpsProviderData();
}

    public String getEnabledNewFeedbackscreen(){
        return mDataManager.getPreferencesHelper().getEnabledNewFeedbackscreen();
    }


    /**
     * Fetches FFA details for a party and source. A loading message is shown first; a successful
     * non-null body then goes to onSettingFFADetailsSuccess and every other outcome goes to
     * onSettingFFADetailsFailure as a message string.
     */
    public void getFieldStaffDetails(String partyId, String srcId){
        // Shown before enqueue so progress is visible while the call is in flight. Each branch
        // below ends in either the success callback or the failure callback.
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.getFieldStaffDetails(partyId, srcId).enqueue(new Callback<FFADetailsDtaModel>() {
            @Override
            public void onResponse(Call<FFADetailsDtaModel> call, Response<FFADetailsDtaModel> response) {
                // A 2xx response with a null body is handled like an HTTP error and goes through
                // error-body parsing.
                if(response.isSuccessful() && response.body() != null){
                    getMvpView().onSettingFFADetailsSuccess(response.body());
                } else {
                    try {
                        // errorBodyString reads the raw error body and parseAPIErrorResponse
                        // extracts a message from it. These helpers declare IOException and
                        // JSONException, hence the two catches, which report the exception's
                        // parsed message instead.
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onSettingFFADetailsFailure(errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<FFADetailsDtaModel> call, Throwable t) {
                // Transport problems arrive here with no Response at all. They still reach the
                // same failure callback, so the view has a single failure path for this request.
                getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }
    /**
     * Synchronous read of every stored tracking point for a party. No scheduler is applied.
     */
    public ArrayList<LatLngHolder> getAllFSRTrackedRecords(String partyId){
        return  mDataManager.getAllFSRTrackerStorageRecords(partyId);
    }



    /**
     * The tracking counters and distances are kept in preferences rather than in fields, so they
     * outlive this presenter and its view.
     */
    public void storeTrackCurrentCount(int currentCount){
        mDataManager.getPreferencesHelper().setFsrCurrentTrackCount(currentCount);
    }
    /**
     * Reads the last-count entry, not the current-count entry written by storeTrackCurrentCount.
     */
    public int getTrackLastCount(){
        return  mDataManager.getPreferencesHelper().getFsrLastTrackCount();
    };
    /**
     * The calculated distance is stored as a string, while the travelled distance below is a float
     * in its own entry.
     */
    public void storeTrackDistanceCalculated(String totDistCalculatd){
        mDataManager.getPreferencesHelper().setFsrDistCalculated(totDistCalculatd);
    }
    public void storeTrackDistanceTravelled(float totDistTravelled){
        mDataManager.getPreferencesHelper().setFsrDistTravelled(totDistTravelled);
    }


    public String getTrackDistanceCalculated(){
        return mDataManager.getPreferencesHelper().getFsrDistCalculated();
    }
    public float getTrackDistanceTravelled(){
        return  mDataManager.getPreferencesHelper().getFsrDistTravelled();
    }

    /**
     * Stores a float under the end-distance entry, which getEndTrackDistanceCalculated reads back.
     */
    public void storeEndTrackDistanceCalculated(float endDistTravelled){
        mDataManager.getPreferencesHelper().setFsrEndDistCalculated(endDistTravelled);
    }
    public float getEndTrackDistanceCalculated(){
        return  mDataManager.getPreferencesHelper().getFsrEndDistCalculated();
    }




    /**
     * The OnStart setters write to their own preference entries and have no matching getters in
     * this presenter.
     */
    public void storeTrackDistanceCalculatedOnStart(String totDistCalculatd){
        mDataManager.getPreferencesHelper().setFsrDistCalculatedOnStart(totDistCalculatd);
    }
    public void storeTrackDistanceTravelledOnStart(float totDistTravelled){
        mDataManager.getPreferencesHelper().setFsrDistTravelledOnStart(totDistTravelled);
    }

    public void storeTrackCurrentCountOnStart(int currentCount){
        mDataManager.getPreferencesHelper().setFsrCurrentTrackCountOnStart(currentCount);
    }
    public void storeEndTrackDistanceCalculatedOnStart(float endDistTravelled){
        mDataManager.getPreferencesHelper().setFsrEndDistCalculatedOnStart(endDistTravelled);
    }


    /**
     * Returns the string flag written by setNeedLiveTracking.
     */
    public String getNeedLiveTracking(){
        return mDataManager.getPreferencesHelper().getNeedLiveTracking();
    }






    public void setNeedLiveTracking(String needLiveTracking){
        mDataManager.getPreferencesHelper().setNeedLiveTrack(needLiveTracking);
    }


    /**
     * Sends the collected track points, notes, image URLs and device marker for a pause or resume
     * event. The same eventTypeId is passed back in every callback so the view knows which action
     * finished.
     */
    public void pauseOrResumeDuty(ArrayList<LatLngHolder> storeRecords, String eventTypeId, String onResumeNotes, ArrayList<FieldStaffImagesUrlsListModel> imageUrls,
                                  String fromDevice) {
        // Only an eventTypeId equal to FSR_PAUSE, ignoring case, selects the pause message; any
        // other value shows the resume message. The value must be non-null, since equalsIgnoreCase
        // is called on it before the request is sent.
        if(eventTypeId.equalsIgnoreCase("FSR_PAUSE"))
        getMvpView().onAPICallStarted(R.string.field_notes_live_track_pause_message);
        else
        getMvpView().onAPICallStarted(R.string.field_notes_live_track_resume_message);
        // The request is enqueued only after the loading message is shown, so the view is already
        // showing progress when the callback arrives.
        mDataManager.pauseOrResumeDutyFieldStaff(storeRecords, eventTypeId, onResumeNotes, imageUrls, fromDevice).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.isSuccessful() && response.body() != null){
                    Gson gSon = new Gson();
                    // Gson turns the untyped body back into JSON text so org.json can parse it.
                    // Success is reported only if that text parses as a JSON object.
                    String responseBody = gSon.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);

                        // The server's body is not passed to the view; the view receives only the
                        // event type it asked for.
                        getMvpView().onPauseOrResumeDuty(eventTypeId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onPauseOrResumeDutyError(eventTypeId, e.toString());
                    }
                }
                else{
                    try {
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        // HTTP errors include the status code. The catch branches below use the
                        // Error callback instead, which takes no code.
                        getMvpView().onPauseOrResumeDutyFailure(eventTypeId, response.code(), errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onPauseOrResumeDutyError(eventTypeId, CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onPauseOrResumeDutyError(eventTypeId, CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onPauseOrResumeDutyError(eventTypeId,  CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }



    /**
     * Sends a start or stop event with the track points, notes, coordinates, live-tracking flag,
     * device marker and device info. It then builds a FieldNotesStartOrStopResultsCarrier from the
     * server's JSON reply. Unlike pauseOrResumeDuty, it shows no loading message itself.
     */
    public void startOrStopDuty(ArrayList<LatLngHolder> storeRecords, String eventTypeId, String onResumeNotes,
                                ArrayList<FieldStaffImagesUrlsListModel> imageUrls,
                                String lattitude, String longitude, String stopLiveTracking, String fromDevice, String deviceInfo){

        mDataManager.startOrStopDutyFieldStaff(storeRecords, eventTypeId, onResumeNotes, imageUrls, lattitude, longitude, stopLiveTracking, fromDevice, deviceInfo).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The body is turned into JSON text with Gson and parsed with org.json, so its
                // keys can be checked by name.
                if(response.isSuccessful() && response.body() != null){
                    Gson gSon = new Gson();
                    String responseBody = gSon.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // A reply containing eventTypeId is treated as a completed start or stop.
                        // Each of the seven keys read after it must also be present, or getString
                        // throws and the whole reply is reported through onStartOrStopDutyError
                        // with the exception text.
                        if(jsonObject.has("eventTypeId")){
                            // This local variable shadows the method parameter, so the carrier
                            // holds the event type the server returned, not the one sent.
                            String eventTypeId = jsonObject.getString("eventTypeId");
                            String startTimeStamp = jsonObject.getString("startTimeStamp");
                            String stopTimeStamp = jsonObject.getString("stopTimeStamp");
                            String startLattitude =jsonObject.getString("startLattitude");
                            String startLongitude = jsonObject.getString("startLongitude");
                            String stopLattitude= jsonObject.getString("stopLattitude");
                            String stopLongitude = jsonObject.getString("stopLongitude");
                            String deviceId = jsonObject.getString("deviceId");
                            // The device marker is taken from the request argument, not from the
                            // reply.
                            String ffaFromApp =fromDevice;

                            ArrayList<FieldStaffImagesUrlsListModel> imageUrls = new ArrayList<>();
                            // tripId is optional in the reply and becomes an empty string when
                            // absent. For example, a reply with eventTypeId and the seven other
                            // keys but no tripId still reaches onStartOrStopDuty, with tripId "".
                            String tripId = jsonObject.has("tripId")?jsonObject.getString("tripId"):"";
                            FieldNotesStartOrStopResultsCarrier fieldNotesStartOrStopResults = new FieldNotesStartOrStopResultsCarrier(eventTypeId, startTimeStamp, stopTimeStamp, startLattitude, startLongitude, stopLattitude, stopLongitude, imageUrls, deviceId, ffaFromApp, tripId);
                            // The view gets the carrier only in this branch; each other branch
                            // ends in a Failure or Error callback.
                            getMvpView().onStartOrStopDuty(fieldNotesStartOrStopResults);
                        }
                        else {
                            try {
                                // A reply without eventTypeId but with errorMessage is handled as
                                // a failure. Its message goes to onStartOrStopDutyFailure with the
                                // response code, which here is a 2xx value such as 200.
                                if (jsonObject.has("errorMessage")) {
                                    String errorMessage = jsonObject.getString("errorMessage");
                                    getMvpView().onStartOrStopDutyFailure(response.code(), errorMessage);
                                }
                                else{
                                    // the key is missing, so this throws and is reported below
                                    jsonObject.getString("errorMessage");
                                }
                            } catch (JSONException e) {
                                // Reached when the reply has neither eventTypeId nor errorMessage.
                                // The view gets the parsed exception message with no status code.
                                e.printStackTrace();
                                getMvpView().onStartOrStopDutyError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    } catch (JSONException e) {
                        // Catches a body that is not a JSON object, or one that has eventTypeId
                        // but is missing any of the other required keys.
                        e.printStackTrace();
                        getMvpView().onStartOrStopDutyError(e.toString());
                    }
                }
                else{
                    try {
                        // Non-2xx responses and null bodies arrive here. The code is passed along
                        // so the view can react to a specific HTTP status.
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onStartOrStopDutyFailure(response.code(), errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onStartOrStopDutyError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onStartOrStopDutyError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failures report only a message, through the Error callback.
                getMvpView().onStartOrStopDutyError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }
    /**
     * Mutable holder for the values read from a start or stop reply. It is an inner, non-static
     * class, so each instance keeps a reference to the presenter that created it.
     */
    public class FieldNotesStartOrStopResultsCarrier{

        String eventTypeId;
        String startTimeStamp;
        String stopTimeStamp;
        String startLattitude;
        String startLongitude;
        String stopLattitude;
        String stopLongitude;
        /**
         * Set only by the second constructor or its setter. The constructor used in
         * startOrStopDuty leaves it null.
         */
        String stopLiveTracking;
        String deviceId;
        String ffaFromApp;
        String tripId;

        /**
         * The constructor used by startOrStopDuty. It stores the timestamps, coordinates, device
         * id, device marker and trip id, and leaves stopLiveTracking null.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp, String startLattitude, String startLongitude, String stopLattitude, String stopLongitude, ArrayList<FieldStaffImagesUrlsListModel> imageUrls, String deviceId, String ffaFromApp, String tripId) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;
            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
            this.deviceId = deviceId;
            this.ffaFromApp = ffaFromApp;
            this.tripId = tripId;
        }

        /**
         * Alternative form that sets stopLiveTracking. deviceId, ffaFromApp and tripId stay null
         * unless set later; deviceId has a setter but the other two do not.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp, String startLattitude, String startLongitude, String stopLattitude, String stopLongitude, String stopLiveTracking) {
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
         * The accessors return fields exactly as stored, with no copying or checks.
         */
        public String getDeviceId() {
            return deviceId;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        public String getFfaFromApp() {
            return ffaFromApp;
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

        /**
         * Returns "" when the reply had no tripId, as set in startOrStopDuty, and null when the
         * second constructor was used.
         */
        public String getTripId(){return tripId;}

        /**
         * There are setters for every field except ffaFromApp and tripId, so those two keep their
         * constructor values.
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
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
    }



    /**
     * Loads a customer profile for the dashboard. Success has its own callback, but HTTP and
     * parsing errors reuse onSettingFFADetailsFailure, so the view handles them like FFA detail
     * failures.
     */
    public void getCustomerProfileForDashBoard(String partyId, String geoPointId, String customerId){
        // Unlike getFieldStaffDetails, this method checks that a view is attached before showing
        // the loading message.
        checkViewAttached();
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);

        mDataManager.getCustomerProfileForDashBoard(partyId, geoPointId, customerId).enqueue(new Callback<CustomerProfileDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomerProfileDetailsResponse> call, Response<CustomerProfileDetailsResponse> response) {

                if(response.isSuccessful() && response.body() != null){
                    getMvpView().onGetCustomerProfileForDashBoardSuccess(response.body());
                }
                else {
                    try {
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onSettingFFADetailsFailure(errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }

            @Override
            public void onFailure(Call<CustomerProfileDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                // Passes the throwable's localized message directly rather than a
                // CommonUtils-parsed one, so the value given to onError can be null.
                getMvpView().onError(t.getLocalizedMessage());
            }
        });



    }


    /**
     * Fetches the sources assigned to a party over the network. HTTP errors go to
     * onFetchingParlorsListFailure with the status code; parsing and transport problems go to the
     * general onError.
     */
    public void getFieldStaffPatronsDetails(Context context , String partyId){
        // Shows the adding-customer message, the same one the status setters below use.
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.getFieldStaffSources(partyId).enqueue(new Callback<FieldStaffPatronsData>() {
            @Override
            public void onResponse(Call<FieldStaffPatronsData> call, Response<FieldStaffPatronsData> response) {
                if(response.isSuccessful() && response.body() != null){
                    getMvpView().onFetchingParlorsListSuccess(response.body());
                }
                else {
                    try {
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onFetchingParlorsListFailure(response.code(), errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<FieldStaffPatronsData> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }


    /**
     * Rx version of the patrons fetch. An earlier run is cancelled first, the request runs on io,
     * and the data reaches onFetchingParlorsListSuccess on the main thread.
     */
    public void getFieldStaffPatronsDetailsForLocalSaving(Context context , String partyId, String contactMobile){
        checkViewAttached();
        RxUtil.unsubscribe(mFieldStaffDataSubscription);
        // Shown before subscribing; a success or an error callback follows.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);

        mFieldStaffDataSubscription = mDataManager
                .getFieldStaffSourcesForLocalSaving( partyId, contactMobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FieldStaffPatronsData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }

                    @Override
                    public void onNext(FieldStaffPatronsData fieldStaffPatronsData) {
                        // The customer list inside the response is checked before the whole
                        // response is forwarded.
                        List<FieldStaffCustomerDetails> fieldStaffCustomerDetailsList = fieldStaffPatronsData.getCustomerDetailList();
                        // A missing or empty location list triggers an error message unless
                        // vehicle details are enabled. Either way the data is still passed to
                        // onFetchingParlorsListSuccess. For example, an empty list with the flag
                        // "N" calls onError and then the success callback; with "Y" only the
                        // success callback runs.
                        if(fieldStaffCustomerDetailsList == null || fieldStaffCustomerDetailsList.size() == 0){
                            // The null check comes first, so equals is never called on a null
                            // preference value.
                            if(getEnableVehicleDetails() != null && getEnableVehicleDetails().equals("Y")){
                            }else {
                                getMvpView().onError("There are no Locations assigned to the user! Please contact admin.");
                            }
                        }


                        // Runs for every response, including the empty case above, so the view
                        // always receives the data object.
                        getMvpView().onFetchingParlorsListSuccess(fieldStaffPatronsData);
                    }
                });

    }



    /**
     * Sends one customer status record from the map screen's storage model. On success the updated
     * customer details go to onSettingPatronsDetailsSuccess; HTTP errors go to
     * onSettingPatronsDetailsFailure with the status code.
     */
    public void setFieldStaffPatronsStatus(Context context, CustomersOnMapFragment.DataStorageModel fieldStaff, String partyId, String contactMobile){
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        // Error handling matches getFieldStaffPatronsDetails: parse and transport problems fall
        // back to the general onError.
        mDataManager.setFieldStaffSourcesDetails(fieldStaff,partyId, contactMobile).enqueue(new Callback<FieldStaffCustomerDetails>() {
            @Override
            public void onResponse(Call<FieldStaffCustomerDetails> call, Response<FieldStaffCustomerDetails> response) {
                if(response.isSuccessful() && response.body() != null){
                    getMvpView().onSettingPatronsDetailsSuccess(response.body());
                }else {
                    try {
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onSettingPatronsDetailsFailure(response.code(), errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<FieldStaffCustomerDetails> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Same request flow as setFieldStaffPatronsStatus, but it takes the list screen's storage
     * model and uses the matching DataManager call. Both methods report through the same view
     * callbacks.
     */
    public void setFieldStaffPatronsStatusFromFragment(Context context,
                                                       CustomersInListFragment.DataStorageModel fieldStaff,
                                                       String partyId, String contactMobile){
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.setFieldStaffSourcesDetailsForFragment(fieldStaff,partyId, contactMobile).enqueue(new Callback<FieldStaffCustomerDetails>() {
            @Override
            public void onResponse(Call<FieldStaffCustomerDetails> call, Response<FieldStaffCustomerDetails> response) {
                if(response.isSuccessful() && response.body() != null){
                    getMvpView().onSettingPatronsDetailsSuccess(response.body());
                }else {
                    try {
                        String errResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onSettingPatronsDetailsFailure(response.code(), errResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<FieldStaffCustomerDetails> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }


    /**
     * Synchronous lookup of one stored visit record by party and key. It runs on the caller's
     * thread.
     */
    public FieldStaffCustomerDetails getFieldStaffVistedInfoLocally(String partyId, String key){

       return mDataManager.getFieldStaffVisitedInfoLocally(partyId, key);
    }

    /**
     * Saves notes offline with the role type, mobile number and party id. The save runs on io and
     * the result is delivered on the main thread. The view is told only whether it succeeded; the
     * emitted record is not passed on.
     */
    public  void updateFieldStaffNotesLocally(CustomersInListFragment.DataStorageModel fieldStaffNotes , String roleTypeID, String mobileNumber, String partyID){
        checkViewAttached();
        // Cancels a previous save that is still in progress, so at most one save can report to the
        // view.
        RxUtil.unsubscribe(mLocalFieldStaffNotes);
        // unsubscribeOn moves the teardown of this chain to io, so cancelling from the main thread
        // does not run that cleanup there.
        mLocalFieldStaffNotes = mDataManager.updateFieldStaffNotesOffline(fieldStaffNotes,roleTypeID, mobileNumber, partyID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomersInListFragment.DataStorageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is the exception's toString, which includes its class name,
                        // not a text parsed by CommonUtils.
                        getMvpView().onSavingFieldNotesLocalFailed(e.toString());
                    }

                    @Override
                    public void onNext(CustomersInListFragment.DataStorageModel dataObj) {
                        // Called once for each emitted record.
                        getMvpView().onSavingFieldNotesLocalSuccess();
                    }
                });
    }



    /**
     * The storage settings below are kept in the preferences helper; these getters return whatever
     * was last stored.
     */
    public void setAwsUrl(String awsUrl){
        mDataManager.getPreferencesHelper().setawsUrlFieldstaff(awsUrl);
    }

    public void  setIsAwsUrl(String fsrIsS3Url){
        mDataManager.getPreferencesHelper().setIsawsUrlFieldstaff(fsrIsS3Url);
    }

    public String getAwsKey(){
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey(){
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String getImageUrl(){
        return mDataManager.getPreferencesHelper().getImageUrl();
    }

    public String getFacilityId(){

        return mDataManager.getPreferencesHelper().getMobPermsFacilityId();

    };

    public void setImageUrl(String imageUrl){
        mDataManager.getPreferencesHelper().setImageUrl(imageUrl);
    }

    public String getDriverRollNumber() {
        return mDataManager.getPreferencesHelper().getDRIVER_ROLL_NUMBER();
    }

    public void setDriverRollNumber(String driverRollNumber) {
        mDataManager.getPreferencesHelper().setDRIVER_ROLL_NUMBER(driverRollNumber);
    }

    public String getDMSSelectedDistibutor() {
        return mDataManager.getPreferencesHelper().getDMSSelectedDistibutor();
    }

    public void setDMSSelectedDistibutor(String DISTRIBUTOR) {
        mDataManager.getPreferencesHelper().setDMSSelectedDistibutor(DISTRIBUTOR);
    }

    public String getDMSSelectedRoute() {
        return mDataManager.getPreferencesHelper().getDMSSelectedRoute();
    }

    public void setDMSSelectedRoute(String route) {
        mDataManager.getPreferencesHelper().setDMSSelectedRoute(route);
    }

    /**
     * Read back by getDeviceIdFromRemoteHost further down.
     */
    public void setDeviceIdFromRemoteHost(String deviceId){
        mDataManager.getPreferencesHelper().setDeviceIdFromRemoteHost(deviceId);
    }

    public void setFFAStartedInAnotherDevice(String ffaStartedInAnotherDevice){
        mDataManager.getPreferencesHelper().setFFAStartedInAnotherDevice(ffaStartedInAnotherDevice);
    }

    public void setFFaTripId(String tripId){
        mDataManager.getPreferencesHelper().setFFaTripId(tripId);
    }

public void setProfileFFADeviceId(String mGcmorFCMId){
        mDataManager.getPreferencesHelper().setProfileFFADeviceId(mGcmorFCMId);
}
    public void setFFATrackLiveLattitude(String lat){

        mDataManager.getPreferencesHelper().setFFATrackLiveLattitude(lat);
    }
    public String getFFATrackLiveLattitude(){
        return mDataManager.getPreferencesHelper().getFFATrackLiveLattitude();
    }


    public String getSubjectList(){
        return mDataManager.getPreferencesHelper().getFfaSubjectList();
    }
public void setSubjectList(String subjectList){
        mDataManager.getPreferencesHelper().setFfaSubjectList(subjectList);
}
    public void setFFATrackLiveLongitude(String lng){

        mDataManager.getPreferencesHelper().setFFATrackLiveLongitude(lng);
    }


    public String getFFATrackLiveLongitude(){
        return mDataManager.getPreferencesHelper().getFFATrackLiveLongitude();
    }

    /**
     * This setter and the two server-sent coordinate setters go to DataManager directly rather
     * than through the preferences helper.
     */
    public void setFFAInitatedFrom(String ffaInitatedFrom){
        mDataManager.setFFAInitatedFrom(ffaInitatedFrom);
    }

    /**
     * The poll frequency is stored as a whole number of minutes.
     */
    public void setFFAPollFrequency(int minutes){
        mDataManager.getPreferencesHelper().setFFAPollFrequency(minutes);
    }

    public void setServerSentLattitude(String serverSentLatitude){
        mDataManager.setServerSentLattitude(serverSentLatitude);
    }

    public void setServerSentLongitude(String serverSentLongitude){
        mDataManager.setServerSentLongitude(serverSentLongitude);
    }

    public String getFFADeviceIdCheckReq(){
       return mDataManager.getPreferencesHelper().getFFADeviceIdCheckReq();
    };

    public String getFFAStopConfirmation(){
        return mDataManager.getPreferencesHelper().getFFAStopConfirmation();
    }

    public String getIntervalToCheckFFAService(){
        return mDataManager.getPreferencesHelper().getIntervalToCheckFFAService();
    }


public String getFSRStartorStop(){
    return mDataManager.getPreferencesHelper().getFSRStartStop();
}

    public void setFSRStartorStop(String fsrStartorStop){
        mDataManager.getPreferencesHelper().setFSRStartStop(fsrStartorStop);
    }

    public String  getFFAEnableLogging(){
        return mDataManager.getPreferencesHelper().getFFAEnableLogging();
    }

    public String getSupplierId(){
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getEnableVisitedAfterFsrEnd(){
        return mDataManager.getPreferencesHelper().getEnableVisitedAfterFsrEnd();
    }

    public void setGeoFenceRadius(String geoFenceRadius){
        mDataManager.getPreferencesHelper().setGeoFenceRadius(geoFenceRadius);
    }

    public void  setGpsOutlierDistanceinKM(String gpsOutlierDistanceinKM){
        mDataManager.getPreferencesHelper().setGpsOutlierDistanceinKM(gpsOutlierDistanceinKM);
    }


    public String getOnAppClearFFATrack(){
       return  mDataManager.getPreferencesHelper().getOnAppClearFFATrack();
    }

    /**
     * Clears the stored tracking points that getAllFSRTrackedRecords reads. It runs synchronously
     * on the caller's thread.
     */
    public void deleteAllFsrStoredTracks(){
        mDataManager.deleteAllStoredFieldStaffTrackRecords();
    }



    public String getEnableHeritageHessIcon(){

        return mDataManager.getPreferencesHelper().getEnableHeritageHessIcon();
    }


    public String getEnableDodlaProdDivision(){
        return mDataManager.getPreferencesHelper().getEnableDodlaProdDivision();
    }

    public void setMobileDeviceInfo(String mobileDeviceInfo){
        mDataManager.getPreferencesHelper().setMobileDeviceInfo(mobileDeviceInfo);
    }




    /**
     * Synchronous count of the images stored locally for a party.
     */
    public int getFieldStaffImagesLocalCount(String partyId){
        return  mDataManager.getFieldStaffImagesLocalCount(partyId);
    }


    public String getAppThemeColorCode(){
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getDeviceIdFromRemoteHost() {
        return mDataManager.getPreferencesHelper().getDeviceIdFromRemoteHost();
    }

    public String getEnableMobileNoNewFFANote(){
        return mDataManager.getPreferencesHelper().getEnableMobileNoNewFFANote();
    }

    public String getDisableSaleQty(){
        return mDataManager.getPreferencesHelper().getDisableSaleQty();
    }

    public String getSeFFAShiftType(){
        return mDataManager.getPreferencesHelper().getSeFFAShiftType();
    }



    public String getAddScoutingDetails() {
        return mDataManager.getPreferencesHelper().getAddScoutingDetails();
    }

    public String getAddSecoundaryCustomer() {
        return mDataManager.getPreferencesHelper().getAddSecondaryCustomer();
    }

    /**
     * Returns an empty string when market work icons are disabled with "Y", otherwise the stored
     * DSM flag. For example, a disable value of "Y" gives "" whatever the DSM flag is, and "N"
     * gives the DSM flag itself. The disable value must be non-null, because equals is called on
     * it.
     */
    public String getEnableDSM(){
        if(mDataManager.getPreferencesHelper().getDisableMarketWorkIcons().equals("Y"))
            return  "";
        else
        return  mDataManager.getPreferencesHelper().getEnableDSM();
    }



    public String getDisableTargetSale(){
        return mDataManager.getPreferencesHelper().getDisableTargetSale();
    }


    public String getDisableMarketWorkIcons(){
        return mDataManager.getPreferencesHelper().getDisableMarketWorkIcons();
    }



    /**
     * Runs the base detach first, then cancels the Rx patrons fetch so its callbacks stop after
     * the view has gone.
     */
    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before
        // getFieldStaffPatronsDetailsForLocalSaving was ever called.
        if (mFieldStaffDataSubscription != null) mFieldStaffDataSubscription.unsubscribe();
    }



}
