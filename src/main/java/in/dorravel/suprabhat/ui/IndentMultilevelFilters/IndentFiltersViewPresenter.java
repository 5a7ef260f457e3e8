/*
 * Presenter for the indent filter screen, placed between the view interface and DataManager. Each
 * network method first tells the view that a call has started and gives it a loading-message
 * resource. It then enqueues an asynchronous Retrofit call and reports the result through view
 * callbacks, with transport, HTTP-status and error-body parsing failures each mapped to an error
 * callback. Two methods share one server endpoint, one to start or stop a route and one to mark
 * deliveries, and they differ in the status and distance they send. The remaining methods read or
 * write settings in the preferences helper, and resetLiveTrackingData clears stored delivery
 * tracking.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.AppConstants;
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
public class IndentFiltersViewPresenter extends BasePresenter<IndentFilterViewMVPView> {

    private final DataManager mDataManager;
    /**
     * Released in detachView when it is non-null.
     */
    private Subscription mSubscription;

    @Inject
    public IndentFiltersViewPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(IndentFilterViewMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Returns the same preference value as getIndentScreenType.
     */
    public String IndentScreenPerm() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    /*GET RETAILED INDENT LIST*/
    public void getRetailerConsumersIndent(String fetchType, String deliveryDate, String marketId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_deliveries);
        // Only fetch type, delivery date and market id come from the caller; the remaining request
        // parameters are sent as empty strings.
        mDataManager.getMDRetailerConsumersIndent(fetchType, deliveryDate, "", "", marketId, "").enqueue(new Callback<RetailerConsumersIndentsResponse>() {
            @Override
            public void onFailure(Call<RetailerConsumersIndentsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                // The shared flag is cleared on every outcome of this request: here, on success,
                // and in onAPICallFailure.
                AppConstants.isSubscriptionEditForFDIndents = false;
                getMvpView().onError(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<RetailerConsumersIndentsResponse> call, Response<RetailerConsumersIndentsResponse> response) {
                // A 2xx status with an empty body is handled like an error response and goes to
                // onAPICallFailure.
                if (response.isSuccessful() && response.body() != null) {
                    AppConstants.isSubscriptionEditForFDIndents = false;
                    getMvpView().onGetRetailerConsumersIndentSuccess(response.body());

                } else {
                    onAPICallFailure(response);
                }
            }
        });

    }

    /*GET RETAILER INDENT DETAILS*/
    public void getRetailerIndentDetails(String startDate, String endDate, String retailerId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        mDataManager.getRetailerIndentDetails(startDate, endDate,retailerId)
                .enqueue(new Callback<RetailerIndentDetailsResponse>() {
                    @Override
                    public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable t) {
                        // Unlike the other calls, a transport failure here reaches the view
                        // without being logged.
                        getMvpView().onError(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
                        // Success depends on the body and its day-wise details being present, not
                        // on the HTTP status. An error status with such a body still counts as
                        // success, and a 2xx body without details goes to the failure handler.
                        if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
                            getMvpView().onGetRetailerIndentDetailsSuccess(response.body());
                        } else {
                            handleRetailerIndentDetailsFailure(response);
                        }
                    }
                });
    }

    /**
     * Reads the error body and parses it into a message, which the view receives with the HTTP
     * code. If reading fails (IOException) or the text is not the expected JSON (JSONException),
     * the view gets onError with a message built from the exception instead.
     */
    void handleRetailerIndentDetailsFailure(Response<RetailerIndentDetailsResponse> response) {
        try {
            getMvpView().onGetRetailerIndentDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }



    public boolean getDeliveryOptionPermission() {
        // True only when the indicator equals Y in any case: y gives true, while N or an empty
        // string gives false. The stored value must not be null.
        return mDataManager.getPreferencesHelper().getDELIVERY_OPTION_DISABLE_INDICATOR().equalsIgnoreCase("Y") ? Boolean.TRUE : Boolean.FALSE;
    }
    /**
     * Starts or stops deliveries for a whole route. routeStartOrEnd goes to the server in the same
     * argument slot that hitServerForDeliveryOrUndelivery uses for a delivery status.
     */
    public void hitServerForStartOrStopDeliveryForTheRoute(String routeId, String selectedSlot, String deliveryDate,
                                                    String direction, String userId, String routePriority,
                                                    String liveStatus, String routeStartOrEnd) {

        // Only ROUTE_START, in any case, selects the starting message; every other value shows the
        // stopping message.
        if(routeStartOrEnd.equalsIgnoreCase("ROUTE_START")){
            getMvpView().onAPICallStarted(R.string.dialog_message_starting_route_deliveries);
        }else{
            getMvpView().onAPICallStarted(R.string.dialog_message_stopping_route_deliveries);
        }

        // Distance is sent empty here, and the trailing arguments are null or empty.
        mDataManager.hitServerForDeliveryOrUndelivery(routeId, selectedSlot, deliveryDate, direction, userId,
                routePriority, liveStatus, routeStartOrEnd, "", null, "", "", "").enqueue(new Callback<ModelForDeliveryResponse>() {
            @Override
            public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onStartOrStopFailure(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    ModelForDeliveryResponse modelResponseBody = response.body();
                    String message = modelResponseBody.getResponseMessage();
                    ModelForDeliveryResponse.DeliveryMap deliveryMap = modelResponseBody.getDeliverymap();

                    // An HTTP success is not enough: the body's message must equal success,
                    // ignoring case. Otherwise that message is passed on as the failure text.
                    if(message.equalsIgnoreCase("success")){
                        getMvpView().onStartOrStopSuccess(message,deliveryMap);
                    }else{
                        getMvpView().onStartOrStopFailure(message);
                    }

                } else {
                    // If the error body cannot be read or parsed, the view gets the exception's
                    // message.
                    try {
                        getMvpView().onStartOrStopFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onStartOrStopFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onStartOrStopFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }
        });

    }
    /**
     * Sends one delivered or undelivered status change for the route, with the distance, and
     * reports to the delivery callbacks rather than the start or stop ones.
     */
    public void hitServerForDeliveryOrUndelivery(String routeId, String selectedSlot, String deliveryDate,
                                                 String direction, String userId,String routePriority,
                                                 String liveStatus, String deliveryOrUndeliveryStauts, String distance) {
        getMvpView().onAPICallStarted(R.string.dialog_message_changing_status_deliveries);
        mDataManager.hitServerForDeliveryOrUndelivery(routeId, selectedSlot, deliveryDate, direction,
                userId,routePriority, liveStatus, deliveryOrUndeliveryStauts, distance, null, "", "", "").enqueue(new Callback<ModelForDeliveryResponse>() {
            @Override
            public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().ondeliveryFailure(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    ModelForDeliveryResponse modelResponseBody = response.body();
                    String message = modelResponseBody.getResponseMessage();
                    ModelForDeliveryResponse.DeliveryMap deliveryMap = modelResponseBody.getDeliverymap();

                    // As with start and stop, only a response message of success, in any case,
                    // reaches ondeliverySuccess together with the delivery map.
                    if(message.equalsIgnoreCase("success")){
                        getMvpView().ondeliverySuccess(message,deliveryMap);
                    }else{
                        getMvpView().ondeliveryFailure(message);
                    }

                } else {
                    // A parse or read failure here gives the view the exception's message.
                    try {
                        getMvpView().ondeliveryFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().ondeliveryFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().ondeliveryFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }
        });

    }


    /**
     * Handles non-2xx or empty-body replies to the consumer indent request. It clears the shared
     * flag before the error body is read, so the flag is reset even when parsing throws.
     */
    void onAPICallFailure(Response<RetailerConsumersIndentsResponse> response) {
        try {
            AppConstants.isSubscriptionEditForFDIndents = false;
            getMvpView().onGetRetailerConsumersIndentFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The base detach runs first; the subscription is released only if one was set.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * Zeroes the tracked distance, stores the calculated distance as the text 0, resets the track
     * count to zero and deletes every stored track record. The next tracked route therefore starts
     * from empty.
     */
    void resetLiveTrackingData() {
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistTravelled(0.0f);
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistCalculated("0");
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(0);
        mDataManager.deleteAllStoredDeliveryTrackRecords();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }
    public String getIndentScreenType() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    /**
     * Stores the flag string as given; getHideCratesInIndents returns it unchanged.
     */
    public void setHideCratesInIndents(String hideOrNot) {
        mDataManager.getPreferencesHelper().setHideCratesInIndents(hideOrNot);
    }

    public String getHideCratesInIndents() {
        return  mDataManager.getPreferencesHelper().getHideCratesInIndents();
    }

    public void setEnableFixedProductSeq(String productSeq) {
        mDataManager.getPreferencesHelper().setEnableFixedProductSeq(productSeq);
    }

    /**
     * Returns true if any element equals sortedProduct, and an empty list gives false. The loop
     * keeps scanning after a match, and elements must be non-null because equals is called on each
     * one. For example, [A, B] with B gives true, and with C gives false.
     */
    public boolean isItemInArrayList(ArrayList<String> deleiveredListInSorted, String sortedProduct) {
        boolean isItemPresent = false;
        for (int i = 0; i < deleiveredListInSorted.size(); i++) {
            if (deleiveredListInSorted.get(i).equals(sortedProduct)) {
                isItemPresent = true;
            }
        }
        return isItemPresent;
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getLastWeekIndentCount() {
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    public String getDisablePPMPrice() {
        return mDataManager.getPreferencesHelper().getDisablePPMPrice();
    }

    public String getDisableDelProdTabSupplyDropdown() {
        return  mDataManager.getPreferencesHelper().getDisableDelProdTabSupplyDropdown();
    }
    public String getRetailedIdOfCustomer(){
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }
}
