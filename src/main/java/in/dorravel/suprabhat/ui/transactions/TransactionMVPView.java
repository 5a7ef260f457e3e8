/*
 * Lists the callbacks a transactions screen implements so the presenter can report that a request
 * started, what it returned, or why it failed. Each request type has its own success callback, but
 * some failure callbacks are shared between several requests.
 */
package in.dorravel.suprabhat.ui.transactions;

import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface TransactionMVPView extends MvpView {

    void onFetchListSuccess(CustomerStatementsResponse response);

    void onFetchListSuccessOfCrates(CratesReconciliationResponse response);

    /**
     * Receives failures from both the customer ledger request and the crate ledger request.
     */
    void onFetchListFailed(String s);

    void onError(Throwable e);

    void onGetInvoiceSuccess(TransactionInvoiceModel transactionInvoiceModel);

    /**
     * The presenter also sends failures from the customer statements and schemes requests here,
     * not only invoice failures.
     */
    void onGetInvoiceFailed(String failedMsg);

    void onAPISucess();

    /**
     * The presenter uses this overload with a string resource id for the loading message, and uses
     * the no-argument version for the other requests.
     */
    void onAPICallStarted(int messageId);

    void onAPICallStarted();

    void onGetCustomerStatementsSuccess(NewCustomerStatementsModel customerStatementsModel);

    void onGetCustomerStatementsFailed(String failureMessage);

    void onGetAverageQtySuccess(AverageQuantityModel customerStatementsModel);

    void onGetAverageQtyFailed(String failureMessage);
}
