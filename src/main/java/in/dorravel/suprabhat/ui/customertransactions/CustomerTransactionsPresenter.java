/*
 * Loads one month of customer invoice and payment data for the view.
 * getLocalCustomerTransactionsForMonth reads stored data, and syncCustomerTransactionsForMonth
 * fetches it for a customer, retailer and month. Both run on the I/O scheduler and report on the
 * main thread to the same view callbacks. Each kind of request has its own Subscription: a new
 * request cancels the previous one of its kind, and detachView cancels both.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.RxUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class CustomerTransactionsPresenter extends BasePresenter<CustomerTransactionsMVPView> {

    private final DataManager mDataManager;

    /**
     * Each holds the latest request of its kind and is replaced on every call.
     */
    private Subscription mSyncDataSubscription;
    private Subscription mLocalDataSubscription;

    @Inject
    public CustomerTransactionsPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomerTransactionsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Both streams are cancelled after detaching, so no late result tries to reach a view that
        // has gone.
        super.detachView();
        if (mLocalDataSubscription != null) mLocalDataSubscription.unsubscribe();
        if (mSyncDataSubscription != null) mSyncDataSubscription.unsubscribe();
    }

    public String getAppThemeColorCode(){
        // Read straight from preferences each time, with no caching here.
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getCurrenySymbolCode(){
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public void getLocalCustomerTransactionsForMonth(String monthYear) {
        // The callbacks below call getMvpView() directly, so this depends on BasePresenter's check
        // that a view is attached.
        checkViewAttached();
        // Cancels any earlier local read, so only the most recently requested month reaches the
        // view.
        RxUtil.unsubscribe(mLocalDataSubscription);

        // subscribeOn runs the read on the I/O scheduler, and observeOn sends results to the main
        // thread, whatever order the two appear in.
        mLocalDataSubscription = mDataManager.getLocalCustomerDashboardDetailsForMonth(monthYear)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerInvoiceAndPaymentDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream; the view gets onError only, not
                        // onGetCustomerTransactionsFailed.
                        getMvpView().onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInvoiceAndPaymentDetailsResponse customerInvoiceAndPaymentDetailsResponse) {
                        // A null item counts as a failed load, not a success.
                        if (customerInvoiceAndPaymentDetailsResponse != null) {
                            getMvpView().onGetCustomerTransactionsSuccess(customerInvoiceAndPaymentDetailsResponse);
                        } else {
                            getMvpView().onGetCustomerTransactionsFailed();
                        }
                    }
                });
    }

    public void syncCustomerTransactionsForMonth(String customerId, String retailerId, String monthYear) {
        checkViewAttached();
        RxUtil.unsubscribe(mSyncDataSubscription);
        // Called before subscribing so the view can show progress; the local read never calls it.
        getMvpView().onAPICallStarted();

        mSyncDataSubscription = mDataManager.syncCustomerDashboardInvoiceReceiptDetails(customerId, retailerId, monthYear)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerInvoiceAndPaymentDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed sync is reported the same way as a failed local read; the view
                        // cannot tell which request failed.
                        getMvpView().onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInvoiceAndPaymentDetailsResponse customerInvoiceAndPaymentDetailsResponse) {
                        if (customerInvoiceAndPaymentDetailsResponse != null) {
                            getMvpView().onGetCustomerTransactionsSuccess(customerInvoiceAndPaymentDetailsResponse);
                        } else {
                            getMvpView().onGetCustomerTransactionsFailed();
                        }
                    }
                });
    }
}
