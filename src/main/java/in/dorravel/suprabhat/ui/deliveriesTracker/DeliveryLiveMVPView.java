/*
 * Declares the callbacks DeliveryLivePresenter uses to report progress, tracking results, receipt
 * confirmations and error outcomes back to the delivery tracking screen.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface DeliveryLiveMVPView extends MvpView {

    void onApiCallStarted(String msg);

    void onGettingRoutesListSuccess(TrackDeliveryModel hostsListModel);

    void ondeliveryFailure(String message);

    void onMakingReceivedConfirmationSucess(TrackDeliveryReceiveModel visitRes);

    void ondReceivedConfirmationFailed(String messageFromServer);

    /**
     * Reached when an unsuccessful tracking response's error body cannot be read or parsed.
     */
    void ondeliveryRestricted();
}
