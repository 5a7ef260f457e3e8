/*
 * Drives the BVM screen by sending fetch, save and update requests for customer indents through
 * the DataManager and mapping each outcome to one BVMMvpView callback; the remaining methods pass
 * preference values straight through. Each network method first tells the view a request has
 * started, then enqueues a Retrofit call. The reply then goes to one of three paths: success
 * (successful status with a body), HTTP error (message read from the error body, plus status code)
 * or transport failure. Local saving instead uses an RxJava Observable kept in one subscription
 * field, which a new save replaces and detachView cancels. The network methods use getMvpView
 * immediately, so a view should be attached before they are called.
 */
package in.dorravel.suprabhat.ui.BVM;

import androidx.annotation.NonNull;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.FFATotalModel;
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

public class BVMPresenter extends BasePresenter<BVMMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds the latest local save; only one is kept at a time.
     */
    private Subscription mBVMCustomerDataSubscription;

    @Inject
    public BVMPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(BVMMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing stops a pending local save from calling back into a view that has been
        // detached.
        if (mBVMCustomerDataSubscription != null) mBVMCustomerDataSubscription.unsubscribe();
    }

    /**
     * Fetches customer indents with eligible products for a supplier, route and date; Retrofit on
     * Android delivers the callbacks below on the main thread.
     */
    public void getCustomerIndentsWithEligibleProducts(String supplierId, String routeId, String date) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.getBvmUpdatedCustomerInfo(supplierId, routeId,date)
                .enqueue(new Callback<FFATotalModel>() {

                    @Override
                    public void onResponse(@NonNull Call<FFATotalModel> call, @NonNull Response<FFATotalModel> response) {
                        // A successful status with no body is treated as an error, so the view
                        // never receives a null model; for example, a 204 No Content reply has a
                        // null body and goes down the failure path with code 204.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onFetchingCustomerDetailsSuccessfully(response.body());
                        } else {
                            try {
                                // Reading the error body can throw; a JSON or I/O failure then
                                // falls back to onError, with type 0 marking the fetch operation.
                                String responseMessage = CommonUtils.errorMessage(response);
                                getMvpView().onFetchingCustomerDetailsFailedWithCode(response.code(), responseMessage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e),0);
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e),0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FFATotalModel> call, @NonNull Throwable t) {
                        // Reached when no HTTP response arrived, for example on a timeout or lost
                        // connection, so no status code is available.
                        getMvpView().onFetchingCustomerDetailsFailed(t.getLocalizedMessage());
                    }
                });
    }
    /**
     * Sends one indent update to the server and reports only success or failure; the view receives
     * no model from this call.
     */
    public void updateIndent(ArrayList<BvmIndentsModel> cowIntakeArrayList,
                             String shiftType,
                             String date,
                             String farmarName,
                             String mobile,
                             String quantityType,
                             String section,
                             String pId,
                             String pName,
                             String aId,
                             String aName,
                             String ammount,
                             String hierarchicalId,
                             String hierarchicalName,
                             String tmpDate,
                             String chillingCenterName,
                             String availableQuantity,
                             String quantity,
                             String remainingQuantity,
                             String min,
                             boolean status) {

        getMvpView().onAPICallStarted(R.string.updating_bvm_indent);
        // The DataManager takes these values in its own order, not in this method's parameter
        // order, so match them by name when changing either signature.
        mDataManager.updateBVMIndent(shiftType,
                pName,
                ammount,
                aName,
                farmarName,
                mobile,
                date,
                aId,
                cowIntakeArrayList,
                pId,
                hierarchicalId,
                hierarchicalName,
                tmpDate,
                section,
                chillingCenterName,
                availableQuantity,
                quantity,
                remainingQuantity,
                min,status)
                .enqueue(new Callback<BvmTotalModel>() {

                    @Override
                    public void onResponse(@NonNull Call<BvmTotalModel> call, @NonNull Response<BvmTotalModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdatingIndentSuccess();
                        } else {
                            try {
                                String responseMessage = CommonUtils.errorMessage(response);
                                // Update failures reuse the set-details failure callbacks and
                                // error type 1, so the view cannot tell an update failure from a
                                // save failure by the callback alone.
                                getMvpView().onSettingCustomerDetailsFailedWithCode(response.code(), responseMessage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e), 1);
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e), 1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BvmTotalModel> call, @NonNull Throwable t) {
                        getMvpView().onSettingCustomerDetailsFailed(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Saves the FFATotalModel together with its route, area, delivery and option values through
     * setSFAIndent, and passes the model the server returns to
     * onSettingCustomerDetailsSuccessfully.
     */
    public void setCustomerIndents(String shiftType,
                                          FFATotalModel model,
                                          String chillingCenterName,
                                          String rateChart,
                                          String section,
                                          String RouteName,
                                          String routeId,
                                          String deliveryDate,
                                          String areaId,
                                          String areaName,
                                          String quantityType,
                                          boolean firstOption,
                                          boolean secondOption,
                                          String date,
                                          String farmarName,
                                          String number,
                                          String number2) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.setSFAIndent(shiftType,
                model,
                chillingCenterName,
                rateChart,
                section,
                RouteName,
                routeId,
                deliveryDate,
                areaId,
                areaName,
                quantityType,
                firstOption,
                secondOption,
                date,
                farmarName,
                number,
                number2)
                .enqueue(new Callback<FFATotalModel>() {

                    @Override
                    public void onResponse(@NonNull Call<FFATotalModel> call, @NonNull Response<FFATotalModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onSettingCustomerDetailsSuccessfully(response.body());
                        } else {
                            try {
                                String responseMessage = CommonUtils.errorMessage(response);
                                getMvpView().onSettingCustomerDetailsFailedWithCode(response.code(), responseMessage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e), 1);
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e), 1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FFATotalModel> call, @NonNull Throwable t) {
                        getMvpView().onSettingCustomerDetailsFailed(t.getLocalizedMessage());
                    }
                });
    }

    public void setCustomerIndentsLocally(CustomerWithProducts customerVORSwithProducts, BvmTotalModel vanIndentsTotalModel, String portionsCount) {
        checkViewAttached();

        // Cancelling the earlier subscription first means a second save started quickly replaces
        // the first, whose callbacks then never reach the view.
        RxUtil.unsubscribe(mBVMCustomerDataSubscription);
        // Work runs on the IO scheduler and results are observed on the main thread, so the view
        // can be updated directly; unsubscribing, including from detachView, is also moved to the
        // IO scheduler.
        mBVMCustomerDataSubscription = mDataManager.setBVMIndentOffline(customerVORSwithProducts, vanIndentsTotalModel, portionsCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BvmTotalModel>() {

                    // Completion needs no action because onNext already reports success for each
                    // emitted item.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The full exception string, including its class name, is passed on, not
                        // just the message.
                        getMvpView().onSettingCustomerDetailsLocallyFailed(e.toString());
                    }

                    @Override
                    public void onNext(BvmTotalModel vanIndentsTotalModel) {
                        // Each emitted item triggers one success callback; the emitted model
                        // itself is not used.
                        getMvpView().onSettingCustomerDetailsLocallySuccessfully();
                    }
                });
    }

    /**
     * Returns its result directly on the calling thread, unlike the asynchronous methods above.
     */
    public BvmTotalModel getCustomerTotalInfoLocally(String shiftType, String date) {
        return mDataManager.getBvmUpdatedCustomerInfoLocally(shiftType, date);
    }

    /**
     * The getters below each read or write one stored value through the preferences helper and add
     * no logic; getSupplierId returns the value from getRetailedIdOfCustomer.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getEnableDodlaProdDivision() {
        return mDataManager.getPreferencesHelper().getEnableDodlaProdDivision();
    }

    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getEnableGeoFenceInDms() {
        return mDataManager.getPreferencesHelper().getEnableGeoFenceInDms();
    }


    public String getGeoFenceRadius() {
        return mDataManager.getPreferencesHelper().getGeoFenceRadius();
    }

    public String getDisableFabInDmsOrds() {
        return mDataManager.getPreferencesHelper().getDisableFabInDmsOrds();
    }

    public String getDisableDigitalSignature() {
        return mDataManager.getPreferencesHelper().getDisableDigitalSignature();
    }
    public int getIsDelivedStausFromLocal(String customerId){
        return mDataManager.getIsDelivedStausFromLocal(customerId);
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public int getTrackLastCount() {
        return mDataManager.getPreferencesHelper().getFsrLastTrackCount();
    }

    /**
     * Writes the current track count, while getTrackLastCount reads the separate last-count value.
     */
    public void storeTrackCurrentCount(int lastCurrentCount) {
        mDataManager.getPreferencesHelper().setFsrCurrentTrackCount(lastCurrentCount);
    }

    public String getTrackDistanceCalculated() {
        return mDataManager.getPreferencesHelper().getFsrDistCalculated();
    }

}
