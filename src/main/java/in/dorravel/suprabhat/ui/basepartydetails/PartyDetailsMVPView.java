/*
 * Holds the callbacks a party-details presenter uses to report back to its screen: when a request
 * starts, error messages, a details response or a failure code, UPI token results, and payment
 * success or failure.
 */
package in.dorravel.suprabhat.ui.basepartydetails;

import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface PartyDetailsMVPView extends MvpView {

    void onError(String msg);
    /**
     * PartyDetailsPresenter calls only the no-argument overload.
     */
    void onAPICallStarted(int actionId);
    void onAPICallStarted();
    void onGetPartyDetailsFailed(int errorCode, String msg);
    void onGetPartyDetailsSuccess(CustomerInvoiceAndPaymentDetailsResponse detailsResponse);
    void onGetUPIPaymentTokenSuccessful(UPIFetchTokenResponse upiFetchTokenResponse);
    void onGetUPIPaymentTokenFailed(String errmsg);
    void onPaymentSuccessful();
    void onPaymentFailure();
}
