package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.data.model.DeliverySummaryResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Callbacks the delivery summary presenter uses to report the route summary call to the screen.
 */
public interface DeliverySummaryMVPView extends MvpView {

    void onGetDeliveryRouteSummarySuccess(DeliverySummaryResponse deliverySummaryResponse);

    /**
     * Carries the HTTP code (0 when the call never reached the server) with the message.
     */
    void onRouteSummaryFailure(int errorCode, String message);

    void onAPICallStarted(int apiCallId);

    void onError(String message);
}
