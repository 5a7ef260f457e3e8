/*
 * Callbacks the presenter uses to drive the payment screen: start of progress, two error paths and
 * the verified result.
 */
package in.dorravel.suprabhat.gateway.AxisRazorpay;

import in.dorravel.suprabhat.data.model.RazorpayResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface RazorpayMVPView extends MvpView {

    void onAPICallStarted(int progressBarMessageResourceId);

    void onFetchListFailed(int errorCode, String errorMessageToBeDisplayed);

    void onError(String errorMessage);

    void onVerifyAxisRayzorpayPayment(RazorpayResponse logoutResponse);
}
