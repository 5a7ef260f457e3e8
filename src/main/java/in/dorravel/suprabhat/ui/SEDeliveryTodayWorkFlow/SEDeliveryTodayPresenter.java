/*
 * Presenter for the delivery workflow screens, which drives three kinds of server calls and
 * exposes stored settings to the view. Each server method first tells the view a call has started,
 * with a message id, and then enqueues a Retrofit call through the data manager. The result comes
 * back through the attached view's success, failure or error callbacks. Most other methods read or
 * write one preference through the data manager's preferences helper. Both the start message and
 * the callbacks reach the view through getMvpView, so the server methods assume a view is
 * attached.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.util.Log;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkMVPView;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

@ConfigPersistent
public class SEDeliveryTodayPresenter extends BasePresenter<AgentTodayWorkMVPView> {
    /**
     * The network calls and the stored preferences both go through this one object.
     */
    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public SEDeliveryTodayPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Returns the same stored value as getIndentScreenType.
     */
    public String IndentScreenPerm() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    /**
     * Resets the live delivery tracking state: distance travelled becomes 0.0, the calculated
     * distance string becomes "0" and the current track count becomes 0, and all stored track
     * records are removed. The last track count read by getDeliveryLastTrackCount is not touched
     * here.
     */
    void clearDeliveryTrackingState() {
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistTravelled(0.0f);
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistCalculated("0");
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(0);
        mDataManager.deleteAllStoredDeliveryTrackRecords();
    }

    @Override
    public void attachView(AgentTodayWorkMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The base detach runs first, and then any held subscription is cancelled so that it stops
        // emitting.
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public void getConsoludatedIndentsOfRetailers(String distributorId, String fromDate, String thruDate, String agentId) {
        // The agent id and the date range go to the data manager with an empty string as the last
        // argument. The view is told a load has started before the call is queued.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getConsoludatedIndentsOfRetailers(distributorId, fromDate, thruDate, agentId,"").enqueue(new Callback<ConsolidatedCustomerIndentsReponse>() {
            @Override
            public void onResponse(Call<ConsolidatedCustomerIndentsReponse> call, Response<ConsolidatedCustomerIndentsReponse> response) {

                // Only a body with a non-null retailer product map reaches the view as success; any
                // other response, including an error status, reaches the view as an error.
                if (response.body() != null && response.body().getRetailerProductsIndentMap() != null) {
                    getMvpView().onGetConsoludatedIndentsOfRetailersSucess(response.body());
                    Log.i("getResponse","response");
                } else {
                    getMvpView().onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ConsolidatedCustomerIndentsReponse> call, Throwable t) {
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    /**
     * This is a separate preference from the current track count that setDeliveryCurrentTrackCount
     * writes.
     */
    public int getDeliveryLastTrackCount() {
        return mDataManager.getPreferencesHelper().getDeliveryLastTrackCount();
    }

    public String getDeliveryLiveTrackStopConfirmation() {
        return mDataManager.getPreferencesHelper().getDeliveryLiveTrackStopConfirmation();
    }


    /**
     * Converts the disable indicator to a boolean, ignoring case. For example, "Y" or "y" gives
     * true, while "N" or any other value gives false.
     */
    public boolean getDeliveryOptionPermission() {
        return (mDataManager.getPreferencesHelper().getDELIVERY_OPTION_DISABLE_INDICATOR().equalsIgnoreCase("Y") ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * The getters from here on return the stored flag strings as they are, with no conversion.
     */
    public String getEnableCratesEntry() {
        return mDataManager.getPreferencesHelper().getEnableCratesEntry();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getEnableLeakageQty() {
        return mDataManager.getPreferencesHelper().getEnableLeakageQtyEntry();
    }

    public String getEnableLoadedQty() {
        return mDataManager.getPreferencesHelper().getEnableLoadedQtyEntry();
    }

    public String getEnableNewDeliveryScreen() {
        return mDataManager.getPreferencesHelper().getEnableNewDeliveryScreen();
    }

    public String getEnableProductReturns() {
        return mDataManager.getPreferencesHelper().getEnableProductReturns();
    }

    public String getEnableRetailersIndentsEdit() {
        return mDataManager.getPreferencesHelper().getEnableRetailersIndentsEdit();
    }

    public String getEnableSecConsolidatedInIndentSummary() {
        return mDataManager.getPreferencesHelper().getEnableSecConsolidatedInIndentSummary();
    }

    public String getEnableSubCatSummary() {
        return mDataManager.getPreferencesHelper().getEnableSubCatSummary();
    }


    public String getIndentScreenType() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getRetailedIdOfCustomer() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    /**
     * Loads the consumer indents for a distributor, passing an empty string as the second
     * argument. Success needs both a 2xx status and a body; anything else goes to
     * onAPICallFailure.
     */
    public void getRetailerConsumersIndent(String distributorId, String bagType, String memberType) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getSEDeliveryConsumersIndent(distributorId, "", bagType, memberType).enqueue(new Callback<RetailerConsumersIndentsResponse>() {
            @Override
            public void onResponse(Call<RetailerConsumersIndentsResponse> call, Response<RetailerConsumersIndentsResponse> response) {

                if (!response.isSuccessful() || response.body() == null) {
                    // A failed response clears the application-wide isRefresh flag. The success
                    // branch clears isRefreshIndentSummary instead, so each path resets a
                    // different shared flag.
                    SuprabhatApplication.isRefresh = Boolean.FALSE;
                    onAPICallFailure(response);
                } else {
                    SuprabhatApplication.isRefreshIndentSummary = Boolean.FALSE;
                    getMvpView().onGetRetailerConsumersIndentSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<RetailerConsumersIndentsResponse> call, Throwable t) {
                // A transport failure also clears isRefresh. It reports the localized message as a
                // plain error, not through the indent-failure callback.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                SuprabhatApplication.isRefresh = Boolean.FALSE;
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    public String getShipmentBasedNewDelvrScr() {
        return mDataManager.getPreferencesHelper().getShipmentBasedNewDelvrScr();
    }

    public String getShowLtrKgInIndentSummary() {
        return mDataManager.getPreferencesHelper().getShowLtrKgInIndentSummary();
    }

    /**
     * Reads the same stored value as getRetailedIdOfCustomer.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getTrackDistanceCalculated() {
        return mDataManager.getPreferencesHelper().getDeliveryLiveTrackingDistCalculated();
    }

    public String getViewOrderRemarks() {
        return mDataManager.getPreferencesHelper().getViewOrderRemarks();
    }

    /**
     * Sends one delivery or undelivery status change for an order, with two trailing empty strings
     * filling the data manager call's last parameters.
     */
    public void hitServerForDeliveryOrUndelivery(String orderId, String paymentType, String paymentMode, String createdByuserId, String logginUserId, String deliveredQuantity, String unDelivreReason, String
            orderDate, String action, LatLngHolder retailerLatlngRcvdObj, String isShipment) {
        getMvpView().onAPICallStarted(R.string.dialog_message_changing_status_deliveries);
        mDataManager.hitServerForDeliveryOrUndelivery(orderId, paymentType, paymentMode, createdByuserId, logginUserId, deliveredQuantity, unDelivreReason, orderDate, action, retailerLatlngRcvdObj, isShipment, "","")
                .enqueue(new Callback<ModelForDeliveryResponse>() {
                    @Override
                    public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {

                        // A 2xx status with a body is judged by its response message, not by the
                        // status alone.
                        if(response.isSuccessful() && response.body() != null) {
                            ModelForDeliveryResponse dr = response.body();
                            String message = dr.getResponseMessage();
                            ModelForDeliveryResponse.DeliveryMap dm = dr.getDeliverymap();
                            // For example, a message of "SUCCESS" reaches ondeliverySuccess
                            // together with the delivery map, while any other text, such as "Order
                            // already delivered", goes to ondeliveryFailure unchanged.
                            if(message.equalsIgnoreCase("success")){
                                getMvpView().ondeliverySuccess(message,dm);
                            } else{
                                getMvpView().ondeliveryFailure(message);
                            }
                        }
                        else {
                            // When the status is not 2xx, the server error body is parsed into a
                            // message; if reading or parsing fails, the stack trace is printed
                            // and the view gets a generic failure message.
                            try {
                                getMvpView().ondeliveryFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                getMvpView().ondeliveryFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        // Network or conversion failures report the throwable's localized message
                        // through the same callback as server-side failures.
                        getMvpView().ondeliveryFailure(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Starts or stops a route by reusing the data manager's delivery call. The route values fill
     * that call's parameters in the order shown, with empty strings in the ninth and last places.
     */
    public void hitServerForStartOrStopDeliveryForTheRoute(String agentId, String logginUserId, String routeNumber, String routeId,
                                                           String
                                                                   deliveryDateTime, String partyId, String tripNumber, String action, LatLngHolder retailerLatlngRcvdObj, String vehicleId, String isRecipe) {
        // Only the action decides the dialog text. "ROUTE_START" in any case shows the starting
        // message, and any other action, including a stop, shows the stopping message.
        if (action.equalsIgnoreCase("ROUTE_START")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_starting_route_deliveries);
        } else {
            getMvpView().onAPICallStarted(R.string.dialog_message_stopping_route_deliveries);
        }
        mDataManager.hitServerForDeliveryOrUndelivery(
                agentId, logginUserId, routeNumber, routeId, deliveryDateTime, partyId, tripNumber, action, "", retailerLatlngRcvdObj, vehicleId, isRecipe,"")
                .enqueue(new Callback<ModelForDeliveryResponse>() {
                    @Override
                    public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {

                        if(response.isSuccessful() && response.body() != null) {
                            ModelForDeliveryResponse dr = response.body();
                            String message = dr.getResponseMessage();
                            ModelForDeliveryResponse.DeliveryMap dm = dr.getDeliverymap();
                            // As with deliveries, only a message equal to "success", ignoring
                            // case, counts as success, and the delivery map goes to the view with
                            // it.
                            if(message.equalsIgnoreCase("success")){
                                getMvpView().onStartOrStopSuccess(message,dm);
                            } else{
                                getMvpView().onStartOrStopFailure(message);
                            }
                        }
                        else {
                            // If the error body cannot be read or parsed, the stack trace is
                            // printed and the view gets a generic start or stop failure.
                            try {
                                getMvpView().onStartOrStopFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                getMvpView().onStartOrStopFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onStartOrStopFailure(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Returns true when any element equals test, compared case-sensitively. The loop does not stop
     * at the first match, so it walks the whole list. For example, ["A", "B"] with "B" gives true,
     * with "b" gives false, and an empty list gives false.
     */
    public boolean isItemInArrayList(ArrayList<String> list, String test) {
        boolean isPresent = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(test))
                isPresent = true;
        }
        return isPresent;
    }

    /**
     * Turns a failed consumers-indent response into a view callback. The HTTP code and the parsed
     * error body go to onGetRetailerConsumersIndentFailed. If the body cannot be read or is not
     * valid JSON, the exception message goes to onError instead.
     */
    void onAPICallFailure(Response<RetailerConsumersIndentsResponse> response) {

        try {
            getMvpView().onGetRetailerConsumersIndentFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException je) {
            je.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(je));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }

    }

    /**
     * Stores the current track count, the same value that clearDeliveryTrackingState resets to 0.
     */
    public void setDeliveryCurrentTrackCount(int deliveryCurrentTrackCnt) {
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(deliveryCurrentTrackCnt);
    }

    /**
     * Each setter from here down writes one preference through the helper, passing the value on as
     * given.
     */
    public void setEnableCratesEntry(String value) {
        mDataManager.getPreferencesHelper().setEnableCratesEntry(value);
    }

    public void setEnableLtrConvrsInSubscrption(String value) {
        mDataManager.getPreferencesHelper().setEnableLtrConvrsInSubscrption(value);
    }

    public void setEnableProductReturns(String value) {
        mDataManager.getPreferencesHelper().setEnableProductReturns(value);
    }

    public void setEnableRetailerIndentViews(String value) {
        mDataManager.getPreferencesHelper().setEnableRetailerIndentsView(value);
    }
}
