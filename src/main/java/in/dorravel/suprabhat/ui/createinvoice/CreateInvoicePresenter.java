/*
 * Drives the create-invoice screen: each loading method tells the attached view that work has
 * started or subscribes, asks DataManager for data, and reports the outcome through
 * CreateInvoiceMVPView callbacks. Invoice creation and ad-hoc product loading are Retrofit calls
 * queued with enqueue. The local catalog, extra charges, customer balances and catalog sync are Rx
 * streams run on the io scheduler and observed on the Android main thread. The Rx loads call
 * checkViewAttached first, and detachView cancels the four held subscriptions; the queued Retrofit
 * calls are not kept, so detachView does not cancel them.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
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
public class CreateInvoicePresenter extends BasePresenter<CreateInvoiceMVPView> {

    private final DataManager mDataManager;
    /**
     * Holds one subscription per Rx load; each is unsubscribed before being replaced, so repeating
     * a load cancels its earlier run instead of delivering two results.
     */
    private Subscription mCustomerDataSubscription, mLocalCatalogSubscription, mCatalogSubscription, mExtraChargesSubscription;

    @Inject
    public CreateInvoicePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CreateInvoiceMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Shows a progress message, then sends the invoice JSON and dates for the customer. A 2xx
     * response with a body means success, any other response is parsed into a failure message, and
     * a network or conversion failure goes to onError.
     */
    public void createInvoiceForCustomer(String katniNo, String userID, String customerId, String createInvoiceJson, String invoiceDate, String dueDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_create_invoice);
        mDataManager.createInvoiceForCustomer(katniNo, userID, customerId, createInvoiceJson, invoiceDate,dueDate).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onCreateInvoiceSuccess();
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

    @Override
    public void detachView() {
        super.detachView();
        // A subscription is still null if its load never ran, hence the checks; afterwards no
        // callback of these loads reaches the view.
        if (mCustomerDataSubscription != null) mCustomerDataSubscription.unsubscribe();
        if (mLocalCatalogSubscription != null) mLocalCatalogSubscription.unsubscribe();
        if (mCatalogSubscription != null) mCatalogSubscription.unsubscribe();
        if (mExtraChargesSubscription != null) mExtraChargesSubscription.unsubscribe();
    }

    /**
     * Loads products for one customer and hands their catalog brand list to the same
     * onSyncCatalogListSuccess callback that syncProductCatalogList uses, so the view handles both
     * results alike.
     */
    public void getAdhocInvoiceProducts(String customerId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);
        mDataManager.getAdhocInvoiceProducts(customerId).enqueue(new Callback<CustomerProductSubscriptionsResponse>() {
            @Override
            public void onResponse(Call<CustomerProductSubscriptionsResponse> call, Response<CustomerProductSubscriptionsResponse> response) {
                // An unsuccessful or empty response is reported through onError.
                if (response.isSuccessful() && response.body() != null) {
                    List<CatelogBrandDetails> catalogList = response.body().getCatalogBrandDetailList();
                    getMvpView().onSyncCatalogListSuccess(catalogList);
                } else {
                    // The status code goes into the message, so a 404 reaches the view as
                    // "Unexpected response 404".
                    getMvpView().onError(new IOException("Unexpected response " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<CustomerProductSubscriptionsResponse> call, Throwable t) {
                t.printStackTrace();
                getMvpView().onError(t);
            }
        });
    }

    /**
     * Reads the stored theme colour straight from preferences; it needs no attached view.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * Reads the catalog stored on the device after cancelling any earlier local-catalog load.
     * subscribeOn applies to the whole chain wherever it is placed, so the query runs on io while
     * onNext and onError arrive on the main thread, where the view can touch UI.
     */
    public void getLocalCatalogList() {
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
                    public void onNext(List<CatelogBrandDetails> list) {
                        getMvpView().onLocalCatalogListSuccess(list);
                    }
                });
    }

    /**
     * Follows the same pattern as getLocalCatalogList for the stored extra charges; every emitted
     * list, including an empty one, is forwarded as a success.
     */
    public void getLocalExtraChargesList() {
        checkViewAttached();
        RxUtil.unsubscribe(mExtraChargesSubscription);
        mExtraChargesSubscription = mDataManager.getLocalExtraChargesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<ExtraCharge>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getExtraChargesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getExtraChargesList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<ExtraCharge> list) {
                        Timber.i("getExtraChargesList - completed");
                        getMvpView().onLocalExtraChargesListSuccess(list);
                    }
                });
    }

    /**
     * Loads stored per-customer balances; unlike the other local loads, it turns a null or empty
     * list into onGetCustomerListFailed with the no-customers message instead of a success.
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
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CustomerWiseBalancesList> list) {
                        Timber.i("loadLocalConsumerWiseBalancesList - completed");
                        if (list == null || list.size() == 0) {
                            getMvpView().onGetCustomerListFailed(R.string.error_message_no_customers);
                        } else {
                            getMvpView().onGetLocalCustomerListSuccess(list);
                        }
                    }
                });

    }

    /**
     * Handles non-2xx invoice responses and 2xx responses with a null body. It reports the HTTP
     * code and a message parsed from the error body through onCreateInvoiceFailed. If the body
     * cannot be read (IOException) or its JSON cannot be parsed (JSONException), the exception
     * goes to onError instead of a failure message.
     */
    void onAPICallFailure(Response<Object> response) {
        try {
            String errorResponse =  CommonUtils.errorBodyString(response);
            String errorMsg = CommonUtils.parseAPIErrorResponse(errorResponse);
            getMvpView().onCreateInvoiceFailed(response.code(), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * Fetches the product catalog for a customer and reports it through onSyncCatalogListSuccess.
     * The progress text depends on a preferences flag, and a fresh call cancels any earlier sync.
     */
    public void syncProductCatalogList(String customerId) {
        checkViewAttached();
        RxUtil.unsubscribe(mCatalogSubscription);
        // The flag counts as on only when it is non-null and equals "Y" ignoring case, so "y"
        // selects the catalogue message, while null, "N" or any other value selects the catalogs
        // message.
        if(mDataManager.getPreferencesHelper().getEnableITCDashboardDetails()!=null  && mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y")){
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogue);
        }else{
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogs);
        }
        mCatalogSubscription = mDataManager.getProductCatelogList(customerId)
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
                    public void onNext(CustomerProductSubscriptionsResponse response) {
                        // Only the catalog brand list is passed on; the rest of the response is
                        // not used here.
                        List<CatelogBrandDetails> catalogList = response.getCatalogBrandDetailList();
                        getMvpView().onSyncCatalogListSuccess(catalogList);
                    }
                });
    }

}
