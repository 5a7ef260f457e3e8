/*
 * Receives locally stored catalog brand lists and forwards each list, or any error, to the
 * presenter's view; completion is only logged.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;

import java.util.List;

import rx.Subscriber;

import timber.log.Timber;

class LocalCatalogSubscriber extends Subscriber<List<CatelogBrandDetails>> {
    /**
     * Must be set before any event arrives, because onError and onNext dereference it without a
     * null check.
     */
    CartModelPresenter presenter;

    @Override
    public void onCompleted() {
        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Timber.i("getLocalSupplierListOfRetailer - error");
        this.presenter.getMvpView().onError(e);
    }

    @Override
    public void onNext(List<CatelogBrandDetails> retailerSupplierParties) {
        Timber.i("getLocalSupplierListOfRetailer - completed");
        this.presenter.getMvpView().onGetLocalCatelogDetailSuccess(retailerSupplierParties);
    }
}
