/*
 * Callbacks the customer detail presenter makes to its screen: load started, details loaded, an
 * error message, or a failed response's status code and message.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface CustomerDetailMVPView extends MvpView {

    void onAPICallStarted();
    void onGetPartyDetailsSuccess(CustomerInvoiceAndPaymentDetailsResponse response);
    void onError(String message);
    void onGetPartyDetailsFailed(int code, String message);
}
