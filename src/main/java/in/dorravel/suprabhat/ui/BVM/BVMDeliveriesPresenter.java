/*
 * Loads and updates BVM deliveries for an attached view and keeps route state in the data manager.
 * Network calls use Retrofit callbacks that report back through the view. The local customer save
 * runs as an Rx subscription held in a field, so a new save or detachView cancels the previous
 * one. Most operations first call onAPICallStarted with a loading message and then one result
 * callback. The getter and setter pairs pass preference values straight through to the data
 * manager. A view must be attached before any call, since every result is delivered through
 * getMvpView().
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BVMDeliveriesPresenter extends BasePresenter<BVMDeliveriesMVPView> {

    private final DataManager mDataManager;
    @Inject
    public BVMDeliveriesPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
    /**
     * Holds the pending local save from setCustomerIndentsLocally. It is unsubscribed both before
     * a new save and in detachView, so at most one save reports to the view.
     */
    private Subscription mBVMCustomerDataSubscription;

    public String getHierarchyOption() {
        return mDataManager.getHierarchyOption();
    }

    public void setHierarchyOption(String hierarchyOption) {
        mDataManager.setHierarchyOption(hierarchyOption);
    }

    public String getIsDcsmLogin() {
        return mDataManager.getIsDcsmLogin();
    }

    public void setIsDCSMLogin(String isDcsmLogin) {
        mDataManager.setIsDcsmLogin(isDcsmLogin);
    }

    public void setIsAwsForBVM(String isAwsForBvm){
        mDataManager.setIsAwsForBVM(isAwsForBvm);
    }

    public void setAwsForBVM(String aws){
        mDataManager.setAwsForBVM(aws);
    }

    @Override
    public void attachView(BVMDeliveriesMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing after the parent detaches means a save still in flight never reaches the
        // departed view; Retrofit calls queued by the other methods are not cancelled here.
        RxUtil.unsubscribe(mBVMCustomerDataSubscription);
    }


    /**
     * Shows the loading message, then queues the request for shipmentDate. The callback delivers
     * onGetDeliveryDetails on success, onAPICallFailure for an HTTP error, or onError with the
     * throwable's message for a network failure.
     */
    public void getShipmentDeliveries(String shipmentDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_deliveries);
        mDataManager.getShipmentDeliveries(shipmentDate).enqueue(new Callback<BVMDeliveriesResponse>() {
            @Override
            public void onResponse(Call<BVMDeliveriesResponse> call, Response<BVMDeliveriesResponse> response) {
                // A success code with an empty body is treated as a failure and goes to
                // onAPICallFailure.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetDeliveryDetails(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<BVMDeliveriesResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    public void deleteAllFsrStoredTracks() {
        mDataManager.deleteAllStoredFieldStaffTrackRecords();
    }

    public void setFFAInitatedFrom(String initiatedFrom) {
        mDataManager.setFFAInitatedFrom(initiatedFrom);
    }


    public String getRouteStartTime() {
        return  mDataManager.getRouteStartTime();
    }

    public void setRouteStartTime(String currentTime) {
        mDataManager.setRouteStartTime(currentTime);

    }

    public void setRouteStatusFlag(String flag) {
                mDataManager.setRouteFlag(flag);
    }

    public String getRouteStatusFlag() {
        return mDataManager.getRouteFlag();
    }

    public String getRouteStopTime() {
        return mDataManager.getRouteStopTime();
    }

    public void setRouteStopTime(String currentTime) {
        mDataManager.setRouteStopTime(currentTime);
    }

    public String getRequestStopTime() {
        return mDataManager.getRequestStopTime();
    }

    public void setRequestStopTime(String currentTime) {
        mDataManager.setRequestStopTime(currentTime);
    }
    /**
     * The action is matched ignoring case, so "start" and "START" both take the start branch. Only
     * START and REQUEST_TO_STOP show a loading message or get a result callback. Any other action
     * is still sent, and only a network failure reports back, through onError.
     */
    public void sendRouteStatus(String biltId, String shipmentId, String driverEmail, String timestamp, String action) {
        if (action.equalsIgnoreCase("START")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_starting_route_deliveries);
        } else if (action.equalsIgnoreCase("REQUEST_TO_STOP")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_stopping_route_deliveries);
        }
        // The argument order differs from this method's: driverEmail and timestamp come first,
        // then biltId, shipmentId and action.
        mDataManager.sendRouteStatusDetails(driverEmail, timestamp, biltId, shipmentId, action).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (action.equalsIgnoreCase("START")) {
                    // A success status with no body counts as a failed start, and the stop branch
                    // below treats it the same way.
                    if (response.isSuccessful() && response.body() != null) {
                        getMvpView().onRouteStarted();
                    } else {
                        getMvpView().onRouteStartedFailed();
                    }
                } else if (action.equalsIgnoreCase("REQUEST_TO_STOP")) {
                    if (response.isSuccessful() && response.body() != null) {
                        getMvpView().onRouteStopped();
                    } else {
                        getMvpView().onRouteStopFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }
    /**
     * Reads every locally stored indent synchronously on the calling thread and hands the list
     * straight to the view; there is no separate failure path here.
     */
    public void getToatalBvmIndentsFromLocal() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_deliveries);
        ArrayList<BvmTotalModel> bvmIndentTotalValueList =  mDataManager.getAllBvmLocalIndents();
            getMvpView().onGettingAllLocalBvmIndents(bvmIndentTotalValueList);

    }

    /**
     * Records a not-delivered indent on the server. Only the ids, reason, remarks, quantity,
     * customer name and location are passed, with the remaining update fields blank, null or
     * false. Success reports indentNo, not indentId, through onNotDeliverySuccess.
     */
    public void setNoDeliveryForCustomer(String indentId, String reasonId, String customerId, String notDeliveryRemarks, String indentQty, String indentNo, String customerName, String reasonName, String latitude, String longitude) {
        getMvpView().onAPICallStarted(R.string.dialog_message_not_delivered);
        mDataManager.updateBVMIndent(indentId, customerId, reasonId, notDeliveryRemarks,reasonName,"",indentQty,null,null,"",
                customerName,latitude,longitude,"","","","","","",false)
                .enqueue(new Callback<BvmTotalModel>() {
            @Override
            public void onResponse(Call<BvmTotalModel> call, Response<BvmTotalModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onNotDeliverySuccess(indentNo);
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<BvmTotalModel> call, Throwable t) {
                // A network failure reports the indent number and message through
                // onNotDeliveryFailed rather than onError, unlike the deliveries load.
                getMvpView().onNotDeliveryFailed(indentNo, t.getLocalizedMessage());
            }
        });
    }
    /**
     * Saves a customer's products against a BVM indent offline. The view is checked first, and any
     * earlier save still pending is cancelled so its result cannot arrive after this one.
     */
    public void setCustomerIndentsLocally(CustomerWithProducts customerWithProducts,BvmTotalModel bvmTotalModel
        ,String shipmentId) {
        checkViewAttached();
        RxUtil.unsubscribe(mBVMCustomerDataSubscription);
        // Subscription happens on an io thread and results are observed on the main thread, so the
        // view callbacks below run on the main thread.
        mBVMCustomerDataSubscription = mDataManager.setBVMIndentOffline(customerWithProducts, bvmTotalModel,shipmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<BvmTotalModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
               // The view gets the throwable's toString, which includes its class name and not
               // just its message.
               getMvpView().onSettingCustomerDetailsLocallyFailed(e.toString());
            }

            @Override
            public void onNext(BvmTotalModel totalModel) {
               getMvpView().onSettingCustomerDetailsLocallySuccessfully();
            }
        });
    }

    /**
     * Turns an unsuccessful deliveries reply into a status code plus parsed message, or an onError
     * message when the body cannot be read or parsed. The non-delivery update reports through it
     * too, so through onGetDeliveryFailed, the same callback as the deliveries load.
     */
    void onAPICallFailure(Response<?> response) {
        // With no error body, only the HTTP reason phrase from response.message() reaches onError,
        // and the status code is dropped.
        if (response.errorBody() == null) {
            getMvpView().onError(response.message());
            return;
        }
        try {
            // errorBody().string() reads the body once. A JSONException from parsing or an
            // IOException from reading falls back to onError with a message built from the
            // exception.
            getMvpView().onGetDeliveryFailed(response.code(), CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
}
