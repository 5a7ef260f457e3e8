/*
 * Callbacks through which TransactionsPresenter reports to TransactionsActivity: a request has
 * started, a page of the ledger has arrived or failed, and the PDF link of an invoice has arrived.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface TransactionsMVPView extends MvpView {

    void onAPICallStarted();

    void onError(Throwable e);

    void onGetCustomerTransactionsSuccess(CustomerInvoiceAndPaymentResponse customerInvoiceAndPaymentResponse);

    /**
     * Receives the failures of both requests, the ledger page and the invoice PDF.
     */
    void onGetCustomerTransactionsFailed(String message);

    void onGetInvoiceSuccess(CustomerInvoiceAndPaymentResponse customerInvoiceAndPaymentResponse);
}
