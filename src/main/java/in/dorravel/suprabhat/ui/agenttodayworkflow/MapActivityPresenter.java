/*
 * Coordinates the map screen's delivery workflow between its view and the DataManager. Track
 * counts and a screen flag are read from or written to the preferences helper through DataManager.
 * The two server methods each tell the view a call has started, enqueue an asynchronous Retrofit
 * request, and later report the result through a success or failure callback. Every call on
 * getMvpView() happens both at once and later inside the callbacks, so a view must be attached
 * before these methods are used.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MapActivityPresenter extends BasePresenter<MapActivityMvpView> {

    /**
     * The presenter's only collaborator: preference access and network requests both go through
     * it.
     */
    private final DataManager mDataManager;


    @Inject
    public MapActivityPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Writes the same preference as setDeliveryCurrentTrackCount, the current track count, and not
     * the last count that getDeliveryLastTrackCount reads.
     */
    public void storeTrackCurrentCount(int trackCount) {
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(trackCount);
    }

    /**
     * Reads the last track count, a separate preference from the current count that the two
     * setters write.
     */
    public int getDeliveryLastTrackCount() {
        return mDataManager.getPreferencesHelper().getDeliveryLastTrackCount();
    }


    /**
     * Returns the flag as the raw String stored in preferences, so callers compare its text
     * themselves.
     */
    public String getEnableNewDeliveryScreen() {
        return mDataManager.getPreferencesHelper().getEnableNewDeliveryScreen();
    }

    /**
     * Sends a delivery or undelivery record and routes the result to ondeliverySuccess or
     * ondeliveryFailure. Success needs an HTTP success code, a non-null body and a response
     * message equal to "success" in any case. For example "SUCCESS" passes, while "failed" goes to
     * ondeliveryFailure with that text.
     */
    public void hitServerForDeliveryOrUndelivery(String agent_id, String route_id, String lattitude,
                                                 String longitude, String DeliverTrack, String phone,
                                                 String geo_point_id, String delivery_reason, String transactionType,
                                                 LatLngHolder latLngHolder, String starter_stop_status) {
        //Call retrofit.
        getMvpView().onApiCallStarted();
        // The two trailing arguments are always empty strings here. enqueue returns at once, and
        // the outcome arrives only through the callback below.
        mDataManager.hitServerForDeliveryOrUndelivery(agent_id, route_id, lattitude,
                longitude, DeliverTrack, phone, geo_point_id, delivery_reason, transactionType, latLngHolder,
                starter_stop_status, "", "")

                .enqueue(new Callback<ModelForDeliveryResponse>() {
                    // Reached when no HTTP response was obtained. The message is logged and passed
                    // to the view, and it may be null when the throwable carries none.
                    @Override
                    public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().ondeliveryFailure(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {
                        // A successful status with a null body also falls to the error branch,
                        // which then reads the error body instead.
                        if (response.isSuccessful() && response.body() != null) {
                            ModelForDeliveryResponse modelForDeliveryResponse = response.body();
                            String statusMsg = modelForDeliveryResponse.getResponseMessage();
                            ModelForDeliveryResponse.DeliveryMap deliveryMap = modelForDeliveryResponse.getDeliverymap();
                            // The comparison ignores case, so "Success" and "success" take the
                            // same path.
                            if (statusMsg.equalsIgnoreCase("success")) {
                                getMvpView().ondeliverySuccess(statusMsg, deliveryMap);
                            } else {
                                getMvpView().ondeliveryFailure(statusMsg);
                            }
                        } else {
                            try {
                                // If parsing the error body fails with JSONException or
                                // IOException, the exception is printed and the view still gets a
                                // failure callback.
                                String errorResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                                getMvpView().ondeliveryFailure(errorResponse);
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                getMvpView().ondeliveryFailure(e.getLocalizedMessage());
                            }

                        }

                    }
                });


    }

    /**
     * Builds the same request through the same DataManager method and argument order as
     * hitServerForDeliveryOrUndelivery. Only the view callbacks differ: onStartOrStopSuccess and
     * onStartOrStopFailure, under the same success rule.
     */
    public void hitServerForStartOrStopDeliveryForTheRoute(String agent_id, String route_id, String lattitude,
                                                           String longitude, String DeliverTrack, String phone,
                                                           String geo_point_id, String delivery_reason, String transactionType,
                                                           LatLngHolder latLngHolder, String starter_stop_status) {
        //Call retrofit.
        getMvpView().onApiCallStarted();
        mDataManager.hitServerForDeliveryOrUndelivery(agent_id, route_id, lattitude,
                longitude, DeliverTrack, phone, geo_point_id, delivery_reason, transactionType, latLngHolder,
                starter_stop_status, "", "")
                .enqueue(new Callback<ModelForDeliveryResponse>() {
                    @Override
                    public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onStartOrStopFailure(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {
                        // Success again requires a non-null body and a message equal to "success"
                        // ignoring case. Any other message is sent to onStartOrStopFailure.
                        if (response.isSuccessful() && response.body() != null) {
                            ModelForDeliveryResponse modelForDeliveryResponse = response.body();
                            String statusMsg = modelForDeliveryResponse.getResponseMessage();
                            ModelForDeliveryResponse.DeliveryMap deliveryMap = modelForDeliveryResponse.getDeliverymap();
                            if (statusMsg.equalsIgnoreCase("success")) {
                                getMvpView().onStartOrStopSuccess(statusMsg, deliveryMap);
                            } else {
                                getMvpView().onStartOrStopFailure(statusMsg);
                            }
                        } else {
                            try {
                                // Parse failures here are printed and still reported through the
                                // start/stop failure callback.
                                String errorResponse = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                                getMvpView().onStartOrStopFailure(errorResponse);
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                getMvpView().onStartOrStopFailure(e.getLocalizedMessage());
                            }

                        }

                    }
                });


    }

    /**
     * Writes the same preference as storeTrackCurrentCount, so either method updates the current
     * track count.
     */
    public void setDeliveryCurrentTrackCount(int count) {
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(count);
    }


    /**
     * Only delegates to the base presenter, which keeps the view that the getMvpView() calls above
     * return.
     */
    @Override
    public void attachView(MapActivityMvpView mvpView) {
        super.attachView(mvpView);
    }
}
