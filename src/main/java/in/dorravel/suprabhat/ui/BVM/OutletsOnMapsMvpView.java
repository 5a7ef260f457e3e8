/*
 * View callbacks for sending a location: an int-tagged API start, failure text, the parsed
 * response, or a thrown error.
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface OutletsOnMapsMvpView extends MvpView {
    void onAPICallStarted(int type);

    void onLatLngSendingFailure(String failureMessage);

    void onLatLngSendingSuccess(ModelForLatLngResponse responseBody);

    void onError(Throwable throwable);
}
