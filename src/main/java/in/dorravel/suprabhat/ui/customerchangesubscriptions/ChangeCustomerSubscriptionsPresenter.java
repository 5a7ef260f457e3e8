/*
 * Connects the subscription-change screens to DataManager and reports every outcome through the
 * attached view's callbacks. It loads product catalogs (remote, supplier and local), fetches a
 * customer's current subscriptions or a retailer's indents, and posts subscription changes. Rx
 * streams run on the io scheduler and deliver on the main thread. Each stream keeps its
 * Subscription in a field, so a repeat call cancels the earlier stream and detachView cancels all
 * three. Retrofit calls are enqueued and answer through callbacks instead. Most loads first call
 * onAPICallStarted with a message resource, and the many one-line getters read stored settings
 * through DataManager.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.util.Log;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

@ConfigPersistent
public class ChangeCustomerSubscriptionsPresenter extends BasePresenter<ChangeCustomerSubscriptionsMVPView> {

    /**
     * This is the only dependency. Every remote call, every local catalog stream, every preference
     * read and the one preference write go through it.
     */
    private final DataManager mDataManager;
    /**
     * Holds the handle for the syncProductCatalogList stream. That method cancels the previous
     * stream before reassigning the field, and detachView cancels it.
     */
    private Subscription mCatalogSubscription;
    /**
     * Supplier catalog handle; getSupplierProductCatalogList replaces it, and detachView cancels it.
     */
    private Subscription mSupplierSubscription;

    /**
     * Shared by loadLocalSupplierCatalogList and getLocalCatalogList, so starting either local
     * load cancels whichever local load is still running. Only one local list can be pending at a
     * time.
     */
    private Subscription mLocalCatalogSubscription;

    @Inject
    public ChangeCustomerSubscriptionsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Stores the message in preferences through the helper; nothing in this presenter reads it
     * back.
     */
    public void SetIndentSuccessMsg(String msg){
        mDataManager.getPreferencesHelper().setIndentSuccessMsg(msg);
    }

    /**
     * Reads the supplier catalog from local storage and requires an attached view first. No
     * progress dialog is shown, and each emitted list goes to onLocalFetchListSuccess. Completion
     * is ignored, so a stream that emits nothing leaves the view unchanged.
     */
    void loadLocalSupplierCatalogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatalogSubscription);
        // subscribeOn moves the local query onto the io scheduler and observeOn delivers its
        // results on the main thread, whichever order the two operators appear in.
        mLocalCatalogSubscription = mDataManager.getLocalSupplierCatelogListForSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catalogBrandDetailList) {
                        getMvpView().onLocalFetchListSuccess(catalogBrandDetailList);
                    }
                });
    }
    /**
     * Sends a customer's product subscription changes, with the product list serialized to JSON
     * and the schedule-related request fields sent as empty strings. The view is used without
     * checkViewAttached, both before the request and in the callbacks. A 2xx response with a body
     * calls onChangeCustomerSubscriptionSuccess, other responses go to onAPICallFailure, and
     * transport failures go to onError.
     */
    public void changeProductSubscription(String partyId, List<ProductDetail> productDetailList, String agentId,String apiVersion
            ,String customerId,String subsplId,String subcFstDate,String fckFlowTyp) {
        getMvpView().onAPICallStarted(R.string.dialog_message_changing_subscriptions);
        Gson gson = new Gson();
        // Gson writes the list as a JSON array. An empty list becomes "[]" and a null list becomes
        // "null", and either one is still sent.
        String productDetailsData = gson.toJson(productDetailList);
        Log.v("productdetailsdata", productDetailsData);
        // Here customerId and subsplId take the fifth and sixth positions, an empty string fills
        // the eighth, and five trailing empty strings leave the remaining fields blank.
        mDataManager.changeProductSubscription(partyId, productDetailsData, agentId,
                apiVersion, customerId, subsplId,subcFstDate,"",fckFlowTyp,
                "","","","","")
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Success needs both a 2xx code and a non-null body. A 2xx response with
                        // no body is handed to onAPICallFailure, which then reads the error body.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onChangeCustomerSubscriptionSuccess();
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        t.printStackTrace();
                        getMvpView().onError(t);
                    }
                });
    }
    /**
     * Sends the same request as changeProductSubscription, but with the schedule fields filled in,
     * and reports success through onChangeSupplierSubscriptionSuccess. Failures still go through
     * onAPICallFailure and so reach onChangeCustomerSubscriptionFailed.
     */
    public void changeSupplierProductSubscription(String partyId, List<ProductDetail> productDetailList, String agentId,String apiVersion
            ,String customerId,String subsplId,String subcFstDate,String fckFlowTyp,String subscriptionDates,String startsOn
            ,String endsOn, String interval,String startDate,String endDate) {
        // A stored indent label switches the progress text to the order message. A null or empty
        // label, for example "", keeps the subscriptions message.
        if(getIndentLabelName()!=null&&!getIndentLabelName().isEmpty()) {
            getMvpView().onAPICallStarted(R.string.dialog_message_changing_order);
        }else{
            getMvpView().onAPICallStarted(R.string.dialog_message_changing_subscriptions);
        }
        Gson gson = new Gson();
        String productDetailsData = gson.toJson(productDetailList);
        Log.v("productdetailsdata", productDetailsData);
        // The argument positions differ from changeProductSubscription. Here subsplId, subcFstDate
        // and fckFlowTyp take positions five to seven and customerId the eighth, followed by
        // subscriptionDates, startsOn, endsOn, interval, startDate and endDate.
        mDataManager.changeProductSubscription(partyId, productDetailsData, agentId,
                apiVersion, subsplId, subcFstDate,fckFlowTyp,customerId,subscriptionDates,
                startsOn,endsOn,interval,startDate,endDate)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onChangeSupplierSubscriptionSuccess();
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        t.printStackTrace();
                        getMvpView().onError(t);
                    }
                });
    }

    /**
     * Calls the base detach first, then cancels the three Rx streams so none of them delivers to
     * the view afterwards. The null checks cover streams that were never started.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mLocalCatalogSubscription != null) mLocalCatalogSubscription.unsubscribe();
        if (mCatalogSubscription != null) mCatalogSubscription.unsubscribe();
        if (mSupplierSubscription != null) mSupplierSubscription.unsubscribe();
    }

        /**
         * This getter and the other one-line getters below return the stored value from the
         * preferences helper or DataManager on each call; the presenter caches nothing.
         */
        public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }
    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }
    public String getChooseRemarksLabel() {
        return mDataManager.getPreferencesHelper().getChooseRemarksLabel();
    }
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }
    public String getCustomerFacilityCode() {
        return mDataManager.getPreferencesHelper().getCustomerFacilityCode();
    }

    /**
     * Loads the customer's current subscriptions for an agent. Any response without a usable brand
     * list (a non-2xx code, a null body or a null list) calls onGetCustomerSubscriptionsFailed
     * with no error detail. A transport failure is logged and passed to onError.
     */
    public void getCustomerSubscriptionsForAgent(String partyId, String customerId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_subscriptions);
        mDataManager.getCustomerSubscriptionsForAgent(partyId, customerId).enqueue(new Callback<CustomerProductSubscriptionsResponse>() {

            @Override
            public void onResponse(Call<CustomerProductSubscriptionsResponse> call, Response<CustomerProductSubscriptionsResponse> response) {
                if (response != null) {
                    CustomerProductSubscriptionsResponse response1 = response.body();
                    if (response.isSuccessful() && response1 != null && response1.getCatalogBrandDetailList() != null) {
                        getMvpView().onFetchListSuccess(response1.getCatalogBrandDetailList());
                    } else {
                        getMvpView().onGetCustomerSubscriptionsFailed();
                    }
                } else {
                    getMvpView().onGetCustomerSubscriptionsFailed();
                }
            }

            @Override
            public void onFailure(Call<CustomerProductSubscriptionsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }
        });
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }
    public String getDeliveryCharge() {
        return mDataManager.getPreferencesHelper().getDeliveryCharge();
    }
    public String getDisableCatalogProdsInIndents() {
        return mDataManager.getPreferencesHelper().getDisableCatalogProdsInIndents();
    }
    public String getDisablePPMPrice() {
        return mDataManager.getPreferencesHelper().getDisablePPMPrice();
    }
    public String getEnableCaptureIndentsLocation() {
        return mDataManager.getPreferencesHelper().getEnableCaptureIndentsLocation();
    }
    public String getEnableDSM() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }
    public String getEnableFixedProductSeq() {
        return mDataManager.getPreferencesHelper().getEnableFixedProductSeq();
    }
    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }
    public String getEnableLtrConversion() {
        return mDataManager.getPreferencesHelper().getEnableLtrConvrsInSubscrption();
    }
    public String getEnablePoEntryInOrderSubmit() {
        return mDataManager.getPreferencesHelper().getEnablePoEntryInOrderSubmit();
    }
    public String getEnableRetailerIndentView() {
        return mDataManager.getPreferencesHelper().getEnableRetailerIndentsView();
    }
    public String getIndentLabelName() {
        return mDataManager.getPreferencesHelper().getIndentLabelName();
    }
    public String getIndentRemarks() {
        return mDataManager.getPreferencesHelper().getIndentRemarks();
    }
    public String getIsisFreshDairyUser() {
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }
    public String getIsMilkCardCustomer() {
        return mDataManager.getPreferencesHelper().getIsMilkCardCustomer();
    }
    public String getIsValidWalletSupplier() {
        return mDataManager.getPreferencesHelper().getisWalletSupplier();
    }
    public String getIsWalkInCustomer() {
        return mDataManager.getPreferencesHelper().getIsWalkInCustomer();
    }
    public String getIsWalletCustomer() {
        return mDataManager.getPreferencesHelper().getIsWalletCustomer();
    }
    public String getIsWalletDatesWiseCustomer() {
        return mDataManager.getPreferencesHelper().getIsWalletDatesWiseCustomer();
    }

    /**
     * Follows the same flow as loadLocalSupplierCatalogList, but for the local customer catalog.
     * It shares mLocalCatalogSubscription, so the two local loads cancel each other.
     */
    void getLocalCatalogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatalogSubscription);
        mLocalCatalogSubscription = mDataManager.getLocalCatelogListForSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catalogBrandDetailList) {
                        getMvpView().onLocalFetchListSuccess(catalogBrandDetailList);
                    }
                });
    }
    public String getNeftAcctNumber() {
        return mDataManager.getPreferencesHelper().getNeftAcctNumber();
    }
    public String getNeftIfscCode() {
        return mDataManager.getPreferencesHelper().getNeftIfscCode();
    }
    public String getPartyId() {
        return mDataManager.getPartyId();
    }
    public String getPartyName() {
        return mDataManager.getUserName();
    }
    public String getPayBeforeFlag() {
        return mDataManager.getPreferencesHelper().getPayBeforeFlag();
    }

    public String getProfileNavigateAfterIndent() {
        return mDataManager.getPreferencesHelper().getProfileNavigateAfterIndent();
    }

    public String getRetailedIdOfCustomer() {
        return mDataManager.getRetailedIdOfCustomer();
    }

    public String getRetailerName() {
        return mDataManager.getPreferencesHelper().getRetailerName();
    }

    /**
     * Loads the indents for one retailer between two date strings. Success is judged by a non-null
     * body alone, not by the status code. Otherwise the error body is parsed and sent with the
     * HTTP code, so a 404 reaches onRetailerWiseIndentDetailsFailed as 404 plus its parsed
     * message.
     */
    public void getRetailerWiseIndentDetails(String retailerId, String fromDate, String toDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);
        mDataManager.getRetailerWiseIndentDetails(retailerId, fromDate, toDate).enqueue(new Callback<RetailerWiseIndentResponse>() {

            @Override
            public void onResponse(Call<RetailerWiseIndentResponse> call, Response<RetailerWiseIndentResponse> response) {
                if (response.body() != null) {
                    getMvpView().onRetailerWiseIndentDetailsSucess(response.body());
                    Log.i("getResponse", "response");
                } else {
                    // Reading or parsing the error body can throw. Either exception is turned into
                    // a message through CommonUtils and sent to onError.
                    try {
                        getMvpView().onRetailerWiseIndentDetailsFailed(response.code(),
                                CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
            public void onFailure(Call<RetailerWiseIndentResponse> call, Throwable t) {

                // A transport failure passes only the localized message string, which Throwable
                // may return as null.
                getMvpView().onRetailerWiseIndentDetailsError(t.getLocalizedMessage());
            }
        });


    }
    public String getShowCustomerCode() {
        return mDataManager.getPreferencesHelper().getShowCustomerCode();
    }
    public String getSupplierBalance() {
        return mDataManager.getPreferencesHelper().getSupplierBalance();
    }
    public String getSupplierCreditLimit() { return mDataManager.getPreferencesHelper().getSuppliercreditLimit(); }
    public String getSupplierLoginType() {
        return mDataManager.getPreferencesHelper().getSupplierLoginType();
    }
    public String getSupplierLogo() {
        return mDataManager.getSupplierLogo();
    }
    public String getSupplierLogoS3Url() {
        return mDataManager.getSupplierLogoS3Url();
    }

    /**
     * This cancels any earlier supplier load before starting a new one.
     */
    public void getSupplierProductCatalogList(String apiVersion,boolean isFreshDairyBlocked) {
        checkViewAttached();
        RxUtil.unsubscribe(mSupplierSubscription);
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);
        // onBackpressureBuffer queues emissions while observeOn hands them to the main thread, so
        // a fast source does not fail for lack of downstream requests.
        mSupplierSubscription = mDataManager.getSupplierProductCatalogList(apiVersion,isFreshDairyBlocked)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {

                    @Override
                    public void onCompleted() {
                        Timber.i("syncSupplierCatelogList - completed");
                        getMvpView().onFetchSupplierCatalogListSuccess(new ArrayList<CatelogBrandDetails>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse catalogResponse) {
                        Timber.i("syncCatelogList - on next");
                        // Null or empty catalogs are skipped here; if no list arrives, onCompleted
                        // reports an empty one, which ends the progress dialog.
                        if (catalogResponse != null && catalogResponse.getCatalogBrandDetailList() != null && catalogResponse.getCatalogBrandDetailList().size() > 0) {
                            List<CatelogBrandDetails> list = catalogResponse.getCatalogBrandDetailList();
                            getMvpView().onFetchSupplierCatalogListSuccess(list);
                            // Cancelling after the first non-empty list stops later emissions and
                            // the completion from reaching the view, so onCompleted cannot replace
                            // the list with an empty one. The null check guards against the field
                            // not yet being assigned.
                            if (mSupplierSubscription != null) mSupplierSubscription.unsubscribe();
                        }
                    }
                });
    }

    public String getUserContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }
    public String getWalletBalance() {
        return mDataManager.getPreferencesHelper().getWalletBalance();
    }
    public String getminOrderValueForFreeDelivery() {
        return mDataManager.getPreferencesHelper().getMinOrderForFreeDelivery();
    }

    /**
     * Shared failure path for both change requests. It passes the HTTP code and the parsed error
     * body to onChangeCustomerSubscriptionFailed, so a supplier change rejected with, say, 400 is
     * also reported through the customer callback.
     */
    void onAPICallFailure(Response<Object> response) {
        try { // to get Json Object from error response
            getMvpView().onChangeCustomerSubscriptionFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            // Here the exception itself goes to onError, unlike getRetailerWiseIndentDetails,
            // which first turns it into a message.
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * Fetches the product catalog for an agent code and cancels any earlier fetch first. Each
     * emitted response's brand list goes to onFetchListSuccess, the same callback that
     * getCustomerSubscriptionsForAgent uses, and completion is ignored.
     */
    public void syncProductCatalogList(String agentCode) {
        checkViewAttached();
        RxUtil.unsubscribe(mCatalogSubscription);
        // The ITC dashboard flag only picks the progress text. "Y" or "y" chooses the catalogue
        // message, while null, "N" or any other value chooses the catalogs message.
        if ((mDataManager.getPreferencesHelper().getEnableITCDashboardDetails() != null &&
                mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y"))) {
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogue);

        } else {
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogs);
        }

        mCatalogSubscription = mDataManager.getProductCatelogList(agentCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse catalogResponse) {
                        List<CatelogBrandDetails> catelogBrandDetails = catalogResponse.getCatalogBrandDetailList();
                        getMvpView().onFetchListSuccess(catelogBrandDetails);

                    }
                });

    }

    @Override
    public void attachView(ChangeCustomerSubscriptionsMVPView view) {
        super.attachView(view);
    }

}
