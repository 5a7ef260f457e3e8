/*
 * Callbacks a create-invoice view implements to hear from CreateInvoicePresenter. They cover
 * progress start with a string resource id, invoice success or failure with HTTP code and message,
 * catalog, extra-charge and customer lists from the server or local storage, and errors.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface CreateInvoiceMVPView extends MvpView {

    void onCreateInvoiceSuccess();
    void onCreateInvoiceFailed(int errorCode, String message);
    void onAPICallStarted(int loadingMsg);

    void onSyncCatalogListSuccess(List<CatelogBrandDetails> catelogList);
    void onLocalCatalogListSuccess(List<CatelogBrandDetails> catelogList);
    void onLocalExtraChargesListSuccess(List<ExtraCharge> extraChargeList);
    void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> list);
    void onGetCustomerListFailed(int errorMsg);
    void onError(Throwable e);

}
