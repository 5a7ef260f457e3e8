/*
 * Declares the callbacks a presenter uses to report receipt-screen results back to the UI. These
 * cover loading starts, local and synced customer or payment-type lists, failures, and the outcome
 * of an online or offline receipt.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ReceiptsResponseModel;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

import retrofit2.Response;

public interface ReceiptFragmentMvpView extends MvpView {


    /**
     * requestId tells the view which call started.
     */
    void onAPICallStarted(int requestId);

    void onCustomersAPICallStarted();

    void onError(String msg);


    void onGetLocalPaymenttypeListSuccess(List<PaymentMethodTypes> customerWiseBalancesListsList);
    void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customerWiseBalancesListsList);
    void onGetSyncedCustomerListSuccess(List<CustomerWiseBalancesList> customerWiseBalancesListsList);
    /**
     * Customer-list failures arrive either as a thrown error or as an HTTP status code.
     */
    void onCustomerListError(Throwable e);
    void onGetCustomerListFailed(int statusCode);

    /**
     * Receives the whole Retrofit Response, so the view reads the status and body itself.
     */
    void OnMakeReceiptSuccessful(Response<ReceiptsResponseModel> response);
    void OnMakeReceiptFailure(int mStatusCode, String ErrorMessage);

    void OnMakeOfflineReceiptSuccessful();


}
