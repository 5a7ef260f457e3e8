/*
 * Callbacks the presenter calls on the screen: onAPICallStarted before a sync, then success with a
 * response, failed for a null response, or onError for a stream error.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface CustomerTransactionsMVPView extends MvpView {

    void onAPICallStarted();

    void onGetCustomerTransactionsSuccess(CustomerInvoiceAndPaymentDetailsResponse response);

    void onError(Throwable throwable);

    void onGetCustomerTransactionsFailed();
}
