/*
 * Rx subscriber for a local catalogue list that reaches the view through its presenter field. It
 * forwards each received list to onGetLocalCatelogByProductDetailSuccess and errors to onError,
 * while completion only logs. The presenter field must reference a presenter with an attached view
 * before any item or error arrives, since both callbacks dereference it.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;

import java.util.List;

import rx.Subscriber;

import timber.log.Timber;

class LocalCatalogByProductSubscriber extends Subscriber<List<CatelogBrandDetails>> {
                        CustomerProductSubscriptionListPresenter presenter;
                        @Override
    public void onCompleted() {
                        timber.log.Timber.i("getLocalSupplierListOfRetailer - onCompleted");
    }

                        @Override
    public void onError(Throwable e) {
                        timber.log.Timber.i("getLocalSupplierListOfRetailer - error");
                        presenter.getMvpView().onError(e);
    }

                        @Override
    public void onNext(List<CatelogBrandDetails> catelogProdBrandsList) {
                        timber.log.Timber.i("getLocalSupplierListOfRetailer - completed");
                        presenter.getMvpView().onGetLocalCatelogByProductDetailSuccess(catelogProdBrandsList);
    }
}
