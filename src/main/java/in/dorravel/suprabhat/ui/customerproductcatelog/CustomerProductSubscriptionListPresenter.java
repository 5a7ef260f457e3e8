/*
 * Loads product catalogue lists and day-wise indent details, and hands each result or error to the
 * attached view. The two remote catalogue loads share one Rx subscription field, so starting
 * either cancels the other's pending result; the two local-database loads share a second field in
 * the same way. The indent requests use Retrofit callbacks rather than Rx and report through the
 * view's indent-specific success, failed and subscriptions-error methods. The many small getters
 * each return one preference value through the DataManager's preferences helper. Each catalogue
 * load calls checkViewAttached first, so attachView must come before it, and detachView cancels
 * the local-load subscription.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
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

/**
 * Its only state besides the injected DataManager is the two Rx subscriptions; every view call
 * goes through getMvpView() from BasePresenter.
 */
@ConfigPersistent
public class CustomerProductSubscriptionListPresenter extends BasePresenter<CustomerProductSubscriptionMVPView> {

    private final DataManager mDataManager;
    /**
     * Shared by syncproductCatelogList and getSupplierProductCatalogList; each unsubscribes it
     * before reassigning, so only the most recent remote catalogue request delivers to the view.
     */
    private Subscription mproductCatelogSubscription;

    @Inject
    public CustomerProductSubscriptionListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomerProductSubscriptionMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Loads the customer catalogue for the route and passes its brand list to onFetchListSuccess.
     * Here onCompleted only logs, so the view gets no onAPISucess from this load.
     */
    public void syncproductCatelogList(String route) {
        checkViewAttached();
        RxUtil.unsubscribe(mproductCatelogSubscription);
        // Only a non-null value equal to "Y" ignoring case (for example "y") picks the catalogue
        // message; null or any other value picks the catalog message. The null check runs first so
        // equalsIgnoreCase is never called on null.
        if (mDataManager.getPreferencesHelper().getEnableITCDashboardDetails()!= null &&
                mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogue);
        }else{
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalog);
        }
        // The request runs on the io scheduler and callbacks arrive on the Android main thread, so
        // the view methods below may update UI.
        mproductCatelogSubscription = mDataManager.getProductCatelogList(route)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncCatelogList - completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse productCatelogsResponse) {
                        Timber.i("syncCatelogList - on next");
                        // The list goes to the view exactly as returned, with no null or empty
                        // check here.
                        List<CatelogBrandDetails> list = productCatelogsResponse.getCatalogBrandDetailList();
                        getMvpView().onFetchListSuccess(list);
                    }
                });
    }

    public String getRouteName() {
        return mDataManager.getPreferencesHelper().getRouteName();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getHideCatelogProdDescription() {
        return mDataManager.getPreferencesHelper().getHideCatelogProdDescription();
    }

    public String getCopyIndentPerm() {
        return mDataManager.getPreferencesHelper().getCopyIndent();
    }

    /**
     * Same flow as syncproductCatelogList, but for the supplier catalogue, with checkShowTime
     * passed through to the DataManager. Its onCompleted calls onAPISucess, so the view hears once
     * the stream ends after onFetchSupplierCatalogListSuccess.
     */
    public void getSupplierProductCatalogList(String route, boolean checkShowTime) {
        checkViewAttached();
        RxUtil.unsubscribe(mproductCatelogSubscription);
        if (mDataManager.getPreferencesHelper().getEnableITCDashboardDetails()!= null &&
                mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogue);
        }else{
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalog);
        }
        // Because the shared field is unsubscribed just above, a customer catalogue load still in
        // flight is cancelled and will not call back.
        mproductCatelogSubscription = mDataManager.getSupplierProductCatalogList(route, checkShowTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncSupplierCatelogList - completed");
                        getMvpView().onAPISucess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse productCatelogsResponse) {
                        Timber.i("syncCatelogList - on next");
                        List<CatelogBrandDetails> list = productCatelogsResponse.getCatalogBrandDetailList();
                        getMvpView().onFetchSupplierCatalogListSuccess(list);
                    }
                });
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getDisableSubscriptionInCatalog() {
        return mDataManager.getPreferencesHelper().getDisableSubscriptionInCatalog();
    }

    public String getEnableCurrentDay() {
        return mDataManager.getPreferencesHelper().getEnableCurrentDay();
    }

    public String getEnablePromosInCatalog() {
        return mDataManager.getPreferencesHelper().getEnablePromosInCatalog();
    }

    public String getDisablePPMPrice() {
        return mDataManager.getPreferencesHelper().getDisablePPMPrice();
    }

    public String getDisableUomInCatalog() {
        return mDataManager.getPreferencesHelper().getDisableUomInCatalog();
    }

    public String getDisablePriceInCatalog() {
        return mDataManager.getPreferencesHelper().getDisablePriceInCatalog();
    }
    public String getSupplierType() {
        return mDataManager.getSupplierType();
    }

    /**
     * Shared by both local-database loads and cancelled in detachView, so a database result
     * arriving after detach is not delivered.
     */
    private Subscription mLocalCatelogSubscription;

    /**
     * Reads the stored customer catalogue through the DataManager and passes the list to
     * onGetLocalCatelogDetailSuccess; errors go to onError.
     */
    public void getLocalCatelogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatelogSubscription);
        mLocalCatelogSubscription = mDataManager.getLocalCatelogList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catelogProdBrandsList) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalCatelogDetailSuccess(catelogProdBrandsList);
                    }
                });
    }

    /**
     * Supplier counterpart of getLocalCatelogList. Since both use mLocalCatelogSubscription,
     * starting one drops a pending result of the other.
     */
    public void getLocalSupplierCatelogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatelogSubscription);
        mLocalCatelogSubscription = mDataManager.getSupplierLocalCatelogList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catelogProdBrandsList) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalSupplierCatelogDetailSuccess(catelogProdBrandsList);
                    }
                });
    }

    /**
     * Returns the stored flag, read a second time, only when it equals "Y" ignoring case; null or
     * any other value gives an empty string, so "N" becomes "".
     */
    public String getIsFreshDairyCustomer() {
        String isFreshDairyUser = mDataManager.getPreferencesHelper().getIsFreshDairyUser();
        if (isFreshDairyUser != null &&
                isFreshDairyUser.equalsIgnoreCase("Y")) {
            return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
        }
        return "";
    }
    public String getIndentLabelName() {
        return mDataManager.getPreferencesHelper().getIndentLabelName();
    }

    public String getLastWeekIndentCount(){
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    /**
     * Requests one day's indent details for a customer, passing empty strings for the two extra
     * parameters. The call is enqueued, so the result comes back on Retrofit's callback rather
     * than through a subscription.
     */
    public void getTomorrowCustomerIndentDetails(String custCode, String indentDate) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_customer_indents);
        mDataManager.getDaywiseCustomerIndentDetails(custCode, indentDate, "", "")
                .enqueue(new Callback<CustomerIndentDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomerIndentDetailsResponse> call, Response<CustomerIndentDetailsResponse> response) {
                // Success needs both a body and its day-wise detail list. An error status, or a
                // reply whose body lacks the list, goes to onAPICallFailure.
                if (response.body() != null && response.body().getCustomerDayWiseIntentDetails() != null) {
                    getMvpView().onGetCustomerIndentDetailsSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<CustomerIndentDetailsResponse> call, Throwable t) {
                // Network or conversion failures pass on only the throwable's localized message,
                // which may be null.
                getMvpView().onSubscriptionsError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends an unsuccessful customer indent response to onGetCustomerIndentDetailsFailed with the
     * HTTP code and the message parsed from the error body. If reading or parsing that body
     * throws, the view gets onSubscriptionsError with the exception's message instead.
     */
    void onAPICallFailure(Response<CustomerIndentDetailsResponse> response) {
        try {
            getMvpView().onGetCustomerIndentDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onSubscriptionsError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onSubscriptionsError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    /**
     * Retailer version of the indent request; the two middle parameters are empty strings and
     * viewDate goes last.
     */
    public void getTomorrowRetailerIndentDetails(String userCode, String reportDate, String viewDate) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        mDataManager.getDaywiseRetailerIndentDetails(userCode, reportDate, "", "", viewDate)
                .enqueue(new Callback<RetailerIndentDetailsResponse>() {
            @Override
            public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
                // Same success rule as the customer request: a body with a non-null day-wise
                // retailer list, otherwise handleRetailerIndentError.
                if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
                    getMvpView().onGetRetailerIndentDetailsSuccess(response.body());
                } else {
                    handleRetailerIndentError(response);
                }
            }

            @Override
            public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable t) {
                getMvpView().onSubscriptionsError(t.getLocalizedMessage());
            }
        });
    }

    public String IndentScreenPerm() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    /**
     * Mirrors onAPICallFailure for retailer responses, reporting through
     * onGetRetailerIndentDetailsFailed when the error body parses.
     */
    void handleRetailerIndentError(Response<RetailerIndentDetailsResponse> response) {
        try {
            getMvpView().onGetRetailerIndentDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onSubscriptionsError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onSubscriptionsError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    /**
     * Runs the base detach first, then cancels any pending local catalogue load.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mLocalCatelogSubscription != null) mLocalCatelogSubscription.unsubscribe();
    }
}
