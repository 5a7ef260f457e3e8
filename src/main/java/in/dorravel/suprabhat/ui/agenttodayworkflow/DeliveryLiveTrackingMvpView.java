/*
 * Callbacks for a view that receives the results of sending tracked points in bulk and of storing
 * a track locally.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface DeliveryLiveTrackingMvpView extends MvpView {

    void onSendingBulkTrackedPoints(LocationUpdatesPresenter.DeliveryLiveTrackingStartOrStopResultsCarrier resultsCarrier);

    void onTrackPointsSendingError(String errString);

    /**
     * Unlike onTrackPointsSendingError, this carries a numeric code along with the message.
     */
    void onTrackPointsSendingFailure(int errCode, String errString);


    void onLocalStorageOfTrackFailed(String errString);

    void onLocalStorageOfTrackSuccess();


}
