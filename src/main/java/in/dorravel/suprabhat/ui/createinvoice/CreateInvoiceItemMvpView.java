/*
 * Callbacks through which CreateInvoiceItemPresenter reports results to the dialog: loaded
 * customer and catalog lists, fetched invoice products, the outcome of invoice creation, a loading
 * message when a call starts, and errors.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.InvoiceProductsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface CreateInvoiceItemMvpView extends MvpView {
    void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customerWiseBalancesLists);

    /**
     * Receives a string resource id, such as the no-customers message sent when the local list is
     * empty.
     */
    void onGetCustomerListFailed(int errorCode);

    /**
     * The argument is a string resource id for the progress message, not text.
     */
    void onAPICallStarted(int message);

    void onError(Throwable e);

    void onSyncCatalogListSuccess(List<CatelogBrandDetails> brandDetailsList);

    void onLocalCatalogListSuccess(List<CatelogBrandDetails> brandDetailsList);

    void onFetchSuccess(InvoiceProductsResponse InvoiceProductsResponse);

    void onFetchFailure();

    void onCreateInvoiceSuccess();

    void onCreateInvoiceFailed(int errorCode, String errorDescription);
}
