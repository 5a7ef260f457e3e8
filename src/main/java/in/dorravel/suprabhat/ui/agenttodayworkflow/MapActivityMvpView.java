/*
 * Callbacks through which a map screen's view hears of a started API call, delivery loads and
 * start/stop requests, each with success or failure, plus general errors.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface MapActivityMvpView extends MvpView {

    void onApiCallStarted();

    void ondeliverySuccess(String data, ModelForDeliveryResponse.DeliveryMap deliveryMapModel);

    void ondeliveryFailure(String message);

    void onError(String error);

    void onStartOrStopSuccess(String data, ModelForDeliveryResponse.DeliveryMap deliveryMapModel);

    void onStartOrStopFailure(String message);
}
