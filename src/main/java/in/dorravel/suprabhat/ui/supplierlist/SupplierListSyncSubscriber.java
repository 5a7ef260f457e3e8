/*
 * Rx subscriber for a supplier list sync: it logs completion and each result, and passes errors to
 * the view of the presenter held in its presenter field.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import in.dorravel.suprabhat.data.model.GetSupplierListOfRetailerResponse;

import rx.Subscriber;

import timber.log.Timber;

class SupplierListSyncSubscriber
        extends Subscriber<GetSupplierListOfRetailerResponse>
{
    /**
     * This field must be set before an error arrives, because onError reads the view through it.
     */
    SupplierListPresenter presenter;

    @Override
    public void onCompleted()
    {
        Timber.i("syncSupplierListOfRetailer - completed");
    }

    @Override
    public void onError(
            Throwable e
                       )
    {
        Timber.i("syncSupplierListOfRetailer - error");
        this.presenter.getMvpView()
                .onError(e);
    }

    @Override
    public void onNext(
            GetSupplierListOfRetailerResponse supplierListResponse
                      )
    {
        Timber.i("syncConsumerWiseBalancesList - on next");
        supplierListResponse.getSuppliersDetails();
    }
}
