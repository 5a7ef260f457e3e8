/*
 * Callbacks the tracker presenter raises on its screen: a progress message before a request, the
 * delivery data or a failure or restriction, and the outcome of confirming receipt.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface TrackerMVPView  extends MvpView{
    void onApiCallStarted(String message);
    void onGettingRoutesListSuccess(TrackDeliveryModel variationResponse);
    void ondeliveryFailure(String message);
    void ondeliveryRestricted();
    void onMakingReceivedConfirmationSucess(TrackDeliveryReceiveModel trackDeliveryReceiveModel);
    void ondReceivedConfirmationFailed(String message);


}
