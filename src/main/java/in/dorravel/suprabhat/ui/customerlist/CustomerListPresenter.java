/*
 * Runs the customer list's data requests as RxJava streams. Each load first cancels its own
 * previous subscription, then runs the source on the io scheduler and delivers results to the
 * attached view on the main thread. There is one subscription field per kind of request, so
 * repeating one load replaces only its own stream while the others keep running. detachView
 * cancels all four. The remaining methods read single settings straight from the preferences
 * helper, without any stream.
 */
package in.dorravel.suprabhat.ui.customerlist;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter of the customer list and its filter dialog: loads the stored customers, their filter
 * levels and routes, and syncs the customer balances from the server.
 */
@ConfigPersistent
public class CustomerListPresenter extends BasePresenter<CustomerListMVPView> {

    private final DataManager mDataManager;
    /**
     * One subscription per request kind; each is null until its load first runs, and is replaced
     * by every later call.
     */
    private Subscription mCustomersSubscription;
    private Subscription mFiltersSubscription;
    private Subscription mRoutesSubscription;
    private Subscription mSyncSubscription;

    @Inject
    public CustomerListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void attachView(CustomerListMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Cancelling every stream here keeps late results from being delivered after the view
        // detaches.
        super.detachView();
        RxUtil.unsubscribe(mCustomersSubscription);
        RxUtil.unsubscribe(mFiltersSubscription);
        RxUtil.unsubscribe(mRoutesSubscription);
        RxUtil.unsubscribe(mSyncSubscription);
    }

    public void loadLocalConsumerWiseBalancesList() {
        // Must be called while a view is attached, which checkViewAttached checks.
        checkViewAttached();
        // Cancelling the earlier stream first means a second call does not leave two streams
        // sending lists to the view.
        RxUtil.unsubscribe(mCustomersSubscription);
        // The order of observeOn and subscribeOn does not matter here: the query runs on io
        // wherever subscribeOn sits, and every callback moves to the main thread.
        mCustomersSubscription = mDataManager.getLocalConsumerWiseBalancesList()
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
                    public void onNext(List<CustomerWiseBalancesList> customers) {
                        // Can be called more than once when the local query emits again, for
                        // example after a sync stores new rows; each emission replaces the view's
                        // list.
                        getMvpView().onGetLocalCustomerListSuccess(customers);
                    }
                });
    }

    public void loadLocalCustomersFiltersList() {
        checkViewAttached();
        // Same cancel-then-subscribe pattern as the customer load, on its own subscription field.
        RxUtil.unsubscribe(mFiltersSubscription);
        mFiltersSubscription = mDataManager.getLocalConsumerFiltersList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CustomerWiseBalancesListResponse.IndividualLevels>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalCustomersFiltersList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalCustomersFiltersList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CustomerWiseBalancesListResponse.IndividualLevels> individualLevels) {
                        getMvpView().onGetLocalCustomerFiltersSuccess(individualLevels);
                    }
                });
    }

    public void loadLocalRoutes() {
        checkViewAttached();
        // Cancels only the previous routes stream; the customer and filter streams keep running.
        RxUtil.unsubscribe(mRoutesSubscription);
        mRoutesSubscription = mDataManager.getCustomerRoutesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CustomerWiseBalancesList>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalRoutes - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalRoutes - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CustomerWiseBalancesList> customers) {
                        getMvpView().onGetLocalCustomerRoutesListSuccess(customers);
                    }
                });
    }

    /**
     * Downloads the customers with their balances for the date. The data manager stores them and
     * their filter levels, so the local queries subscribed above emit again as well.
     */
    public void syncConsumerWiseBalancesList(String selectedDate) {
        checkViewAttached();
        RxUtil.unsubscribe(mSyncSubscription);
        // Called before subscribing, so the view shows progress even if the stream fails at once.
        getMvpView().onAPICallStarted();
        mSyncSubscription = mDataManager.syncConsumerWiseBalancesList(selectedDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerWiseBalancesListResponse>() {
                    // Holds the list from the most recent response until onCompleted hands it
                    // over; if several responses arrive, only the last one counts.
                    List<CustomerWiseBalancesList> customers = null;

                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");
                        // Success is reported only on completion, and with null if no response
                        // arrived.
                        getMvpView().onGetSyncedCustomerListSuccess(customers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        // Cleared so no partial list remains; in Rx, onCompleted never follows
                        // onError on the same subscriber.
                        customers = null;
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerWiseBalancesListResponse response) {
                        customers = response.getConsumerWiseBalancesList();
                    }
                });
    }

    /**
     * Returns the stored permission string as is; callers decide what it means.
     */
    public String disableCreateCustomer() {
        return mDataManager.getPreferencesHelper().getCreateCustomerPerm();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getCartModelForAgent() {
        return mDataManager.getPreferencesHelper().getCarModelForAgent();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getEnableWhatsappIcon() {
        return mDataManager.getPreferencesHelper().getEnableWhatsappIcon();
    }

    public String getPrimarySecondaryFiltration() {
        return mDataManager.getPreferencesHelper().getPrimarySecondaryFiltration();
    }

    /**
     * Reads the value stored under getRetailedIdOfCustomer and returns it as the supplier id.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String isNewCustomerListingScreen() {
        return mDataManager.getPreferencesHelper().getIsNewCustomerListingScreen();
    }
}
