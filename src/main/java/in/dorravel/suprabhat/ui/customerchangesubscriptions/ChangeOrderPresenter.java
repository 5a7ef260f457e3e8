/*
 * Presenter for the change-order screen that holds a DataManager and an optional Rx subscription.
 * Attaching only delegates to BasePresenter; detaching also unsubscribes the subscription when one
 * is set.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.Subscription;

@ConfigPersistent
public class ChangeOrderPresenter extends BasePresenter<ChangeOrderMVPView> {

    private final DataManager mDataManager;
    /**
     * May be null; detachView checks for null before unsubscribing.
     */
    private Subscription mDataSubscription;

    @Inject
    public ChangeOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing after detach keeps pending results from reaching a view that is gone.
        if (mDataSubscription != null) mDataSubscription.unsubscribe();
    }

    @Override
    public void attachView(ChangeOrderMVPView mvpView) {
        super.attachView(mvpView);
    }
}
