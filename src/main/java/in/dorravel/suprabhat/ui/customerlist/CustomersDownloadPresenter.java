/*
 * Fetches the customer-wise balances for one indent date through the DataManager and hands the
 * outcome to an attached CustomersDownloadServiceMVPView. The view is attached first.
 * syncConsumerWiseBalancesList then starts a subscription whose work runs on the io scheduler and
 * whose callbacks arrive on the Android main thread. The single mSyncDataSubscription field is the
 * shared state: a new sync cancels the previous one, and detachView cancels whatever is still
 * running.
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

@ConfigPersistent
public class CustomersDownloadPresenter extends BasePresenter<CustomersDownloadServiceMVPView>  {

    private final DataManager mDataManager;
    /**
     * Holds the in-flight sync so that a later sync or detachView can unsubscribe it; it stays
     * null until the first sync starts.
     */
    private Subscription mSyncDataSubscription;

    @Inject
    public CustomersDownloadPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomersDownloadServiceMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check is needed because detachView can run before any sync was started.
        if (mSyncDataSubscription != null)
            mSyncDataSubscription.unsubscribe();
    }

    /* Downloads the customer wise balances list and passes the result to the view on completion */
    public void syncConsumerWiseBalancesList(String indentDate,int startIndex,int endIndex,int  length) {

        // Cancels an earlier sync first, so two responses can never race each other to the view.
        RxUtil.unsubscribe(mSyncDataSubscription);

        mSyncDataSubscription = mDataManager.syncConsumerWiseBalancesList(indentDate)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerWiseBalancesListResponse>() {

                    // Subscriber-local state. onNext stores the latest response and onCompleted
                    // reports it, so if several responses arrive only the last one reaches
                    // onSuccess. If no response arrives at all, onSuccess receives null and 0.
                    List<CustomerWiseBalancesList> customerBalances = null;
                    int customersCount = 0;

                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");
                        getMvpView().onSuccess(customerBalances,customersCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        customerBalances = null;
                        e.printStackTrace();
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerWiseBalancesListResponse mCustomerWiseBalancesResponse) {
                        Timber.i("syncConsumerWiseBalancesList - on next");
                        customerBalances = mCustomerWiseBalancesResponse.getConsumerWiseBalancesList();
                        // The total count arrives as a string. A null or non-numeric value makes
                        // Integer.valueOf throw NumberFormatException inside onNext, which RxJava
                        // then routes to onError.
                        customersCount = Integer.valueOf(mCustomerWiseBalancesResponse.getTotalCustomersCount());
                    }
                });
    }

}
