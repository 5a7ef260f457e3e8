/*
 * Presenter for the receipt screen: it fetches customer balance lists from the server or the local
 * store, loads payment types, creates receipts online or offline, and exposes stored preference
 * values to the view. The Rx calls (syncing balances, local balance load, payment types, offline
 * receipt) share the single mCustomerDataSubscription field. Each of these calls unsubscribes the
 * previous one before starting, so at most one of them is live at a time, and detachView cancels
 * whichever is pending. Results always go back through getMvpView() on the main thread, while the
 * work itself runs on the io scheduler. The online receipt uses a Retrofit callback instead, which
 * the shared subscription does not track.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ReceiptsResponseModel;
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
public class ReceiptFragmentPresenter extends BasePresenter<ReceiptFragmentMvpView> {

    /**
     * Single source for network calls, local storage and preferences; it is set once in the
     * constructor.
     */
    private final DataManager mDataManager;
    /**
     * Shared by the sync, local load, payment type and offline receipt calls, so replacing it
     * cancels whichever of them was still running.
     */
    private Subscription mCustomerDataSubscription;

    @Inject
    public ReceiptFragmentPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Shows the loading state, then syncs. The last list emitted is held until completion, and
     * only then handed to the view.
     */
    public void syncConsumerWiseBalancesList(String facilityId) {
        checkViewAttached();
        // Cancelling first means a sync started while another request is pending discards that
        // request's callbacks, so stale results never reach the view.
        RxUtil.unsubscribe(mCustomerDataSubscription);
        getMvpView().onCustomersAPICallStarted();
        // subscribeOn puts the upstream work on the io scheduler wherever it appears in the chain;
        // observeOn delivers the callbacks on the main thread.
        mCustomerDataSubscription = mDataManager.syncConsumerWiseBalancesList(facilityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerWiseBalancesListResponse>() {
                    // Stays null if the stream completes without emitting, in which case the view
                    // receives null as the "success" list.
                    List<CustomerWiseBalancesList> consumerList = null;
                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");
                        // Runs once, after the final onNext, so the view gets the last emitted
                        // list rather than each intermediate one.
                        getMvpView().onGetSyncedCustomerListSuccess(consumerList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        // Rx does not call onCompleted after onError, so the success path is not
                        // reached once this runs.
                        consumerList = null;
                        e.printStackTrace();
                        getMvpView().onCustomerListError(e);
                    }

                    @Override
                    public void onNext(CustomerWiseBalancesListResponse customerWiseBalancesListResponse) {
                        Timber.i("syncConsumerWiseBalancesList - on next");
                        // Each emission overwrites the previous one; only the latest survives to
                        // onCompleted.
                        consumerList = customerWiseBalancesListResponse.getConsumerWiseBalancesList();
                    }
                });
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }
    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    /**
     * Returns the preference read by getRetailedIdOfCustomer as the supplier id.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getAddAddressProductWise() {
        return mDataManager.getPreferencesHelper().getAddAddressProductWise();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * Unlike the sync, each emitted list is forwarded to the view at once, and completion only
     * logs.
     */
    public void loadLocalConsumerWiseBalancesList() {
        checkViewAttached();
        RxUtil.unsubscribe(mCustomerDataSubscription);
        mCustomerDataSubscription = mDataManager.getLocalConsumerWiseBalancesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CustomerWiseBalancesList>>() {

                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalConsumerWiseBalancesList - error");
                        // Passes the raw localized message, whereas the other handlers run the
                        // error through CommonUtils.parseAPIExceptionMessage.
                        getMvpView().onError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(List<CustomerWiseBalancesList> customerWiseBalancesListList) {
                        Timber.i("loadLocalConsumerWiseBalancesList - completed");
                        getMvpView().onGetLocalCustomerListSuccess(customerWiseBalancesListList);
                    }
                });
    }

    /**
     * Package-private loader for locally stored payment method types; its log lines carry the text
     * "getExtraChargesList".
     */
    void getLocalPaymentTypeList(){
        checkViewAttached();
        RxUtil.unsubscribe(mCustomerDataSubscription);
        mCustomerDataSubscription = mDataManager.getPaymentTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<PaymentMethodTypes>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getExtraChargesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getExtraChargesList - error");
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }

                    @Override
                    public void onNext(List<PaymentMethodTypes> paymentMethodTypesList) {
                        Timber.i("getExtraChargesList - completed");
                        getMvpView().onGetLocalPaymenttypeListSuccess(paymentMethodTypesList);
                    }
                });
    }

    /**
     * Posts the receipt with Retrofit's enqueue. The call is not stored in
     * mCustomerDataSubscription, so neither detachView nor a later Rx call cancels it.
     */
    public void makeReceiptForCustomer(String receiptType, String modeOfPayment,  String amount,
                                       String paymentDate, String partyIdFrom, String paymentMethodId,
                                       String paymentId, String currencyUomId, ArrayList<String> billings){
        getMvpView().onAPICallStarted(R.string.dialog_message_make_receipt);
        mDataManager.makeReceiptForCustomerForCart(receiptType,modeOfPayment, amount, paymentDate,
                partyIdFrom, paymentMethodId, paymentId, currencyUomId, billings).enqueue(new Callback<ReceiptsResponseModel>() {

            @Override
            public void onFailure(Call<ReceiptsResponseModel> call, Throwable e) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
            }

            @Override
            public void onResponse(Call<ReceiptsResponseModel> call, Response<ReceiptsResponseModel> response) {
                // A non-2xx status or an empty body both count as failure; only a 2xx response
                // with a body reaches the success callback, which receives the whole Response.
                if (!response.isSuccessful() || (response.body()==null)) {
                    handleReceiptFailure(response);
                } else {
                    getMvpView().OnMakeReceiptSuccessful(response);
                }
            }
        });
    }

    /**
     * Reads and parses the error body, then reports the HTTP code together with the parsed
     * message. If reading (IOException) or parsing (JSONException) fails, it falls back to the
     * generic onError.
     */
    void handleReceiptFailure(Response<ReceiptsResponseModel> response) {
        try {
            getMvpView().OnMakeReceiptFailure(response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    /**
     * Saves the receipt through the local store rather than the network; success is signalled by
     * stream completion.
     */
    public void createOfflineReceipt(String receiptType, String modeOfPayment, String paymentMethodId, String amount,
                                     String paymentDate, String partyIdFrom, String paymentId,
                                     String currencyUomId, String comments, String billings, String effectiveDate) {
        checkViewAttached();
        RxUtil.unsubscribe(mCustomerDataSubscription);
        mCustomerDataSubscription = mDataManager.setReceipts(receiptType, modeOfPayment, paymentMethodId, amount,
                paymentDate, partyIdFrom, paymentId, currencyUomId, comments, billings, effectiveDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OfflineReceiptDetails>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("OfflineReceiptDetails - completed");
                        // Success is tied to completion rather than to the emitted details, which
                        // onNext ignores.
                        getMvpView().OnMakeOfflineReceiptSuccessful();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error here is logged and passed on to the view.
                        Timber.i("OfflineReceiptDetails - error");
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }

                    @Override
                    public void onNext(OfflineReceiptDetails offlineReceiptDetails) {
                    }
                });
    }

    /**
     * Persists the payment id in preferences for later receipt use.
     */
    public void setReceiptPaymentId(String paymentId){
        mDataManager.getPreferencesHelper().setReceiptsPaymentId(paymentId);
    }

    public String getEnablePayInReceipts(){
        return  mDataManager.getPreferencesHelper().getENABLE_PAY_RECEIPTS();
    }

    @Override
    public void attachView(ReceiptFragmentMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // After the base class detaches the view, this cancels the pending Rx request so no
        // callback reaches a detached view.
        if (mCustomerDataSubscription != null) mCustomerDataSubscription.unsubscribe();
    }
}
