/*
 * Callbacks the dashboard presenter uses to report network progress and outcomes: a start signal
 * carrying a message resource id, then success, a failure with HTTP code and parsed message, or
 * onError for exceptions.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface SupplierAgentDashboardMVPView extends MvpView {
    void onAPICallStarted(int viewId);

    void onGetSupplierProfileSuccess(CustomerProfileDetailsResponse body);

    void onGetSupplierProfileFailed(int code, String msg);

    void onAcknowledgeDeliverSuccess(Object body);

    void onExpireAuthenticationSuccessful();

    void onExpireAuthenticationFailed(int code, String msg);

    void onError(Throwable e);
}
