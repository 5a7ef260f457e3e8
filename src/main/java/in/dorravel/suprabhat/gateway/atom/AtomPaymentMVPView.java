/*
 * Callback contract the payment presenter uses to report back to the screen. It covers UPI token
 * and transaction requests, PayToCorp and Eazypay URL fetches, transaction validation, sending
 * gateway or UPI results to the backend, and subscription changes. Most operations come as success
 * and failure pairs, where a failure carries an int error code plus a message. Subscription errors
 * also have variants that pass the raw Throwable.
 */
package in.dorravel.suprabhat.gateway.atom;

import in.dorravel.suprabhat.data.model.EazypayResponse;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateTransactionInitiateResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface AtomPaymentMVPView extends MvpView {

    void onAPICallStarted();

    void onError(String message);

    /**
     * Overload that tags the start of a call with an int, so the view can tell which request
     * began.
     */
    void onAPICallStarted(int method);

    void onGetUPIPaymentTokenSuccessful(UPIFetchTokenResponse successResponse);

    /**
     * Failure callbacks take a code and a message instead of a Throwable, unlike the subscription
     * error methods below.
     */
    void onGetUPIPaymentTokenFailed(int errorcode, String message);

    void onGetPayToCorpUrlSuccessful(PayToCorpResp successResponse);

    void onGetPayToCorpUrlFailed(int errorcode, String message);

    void onGetEazypayUrlSuccessful(EazypayResponse successResponse);

    void onGetEazypayUrlFailed(int errorcode, String message);

    void onGetUpiTransSuccessful(UpiTransResponse upiTransResponse);

    void onGetUpiTransFailed(int errorcode, String message);

    void onGetTransactionSuccessful(ValidateTransactionInitiateResponse response);

    void onGetTransactionFailed(int errorcode, String message);

    /**
     * A general payment failure, separate from the per-request failure callbacks.
     */
    void onPaymentFailure(int errorcode, String message);

    /**
     * A successful payment is reported with the same UPI transaction response type used by the
     * backend update callbacks.
     */
    void onPaymentSuccessful(UpiTransResponse upiTransResponse);

    void onUpdateGatewayResponseToBackendSuccessful(UpiTransResponse successResponse);

    void onUpdateGatewayResponseToBackendFailure(int errorcode, String message);

    void onUpdateUPIResponseToBackendSuccessful(UpiTransResponse successResponse);

    void onUpdateUPIResponseToBackendFailure(int errorcode, String message);

    void onChangeCustomerSubscriptionSuccess();

    void onChangeCustomerSubscriptionFailed(int errorcode, String message);

    /**
     * Two Throwable callbacks exist for a customer subscription change, besides the
     * code-and-message failure above.
     */
    void onCustomerChangeSubscriptionFailureError(Throwable e);

    void onCustomerChangeSubscriptionError(Throwable e);

    /**
     * Supplier subscription change has only a success callback here. Its errors go through
     * onMakeSubscriptionError.
     */
    void onChangeSupplierSubscriptionSuccess();

    void onMakeSubscriptionError(Throwable e);

}
