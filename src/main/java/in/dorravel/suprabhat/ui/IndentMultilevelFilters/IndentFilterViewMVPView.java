/*
 * Declares the callbacks through which the presenter reports results to the indent filter screen:
 * delivery and start-or-stop outcomes with a message and a delivery map, retailer consumer indent
 * and indent detail responses, the start of a request by id, and failures.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface IndentFilterViewMVPView extends MvpView {

    void ondeliverySuccess(String msg, ModelForDeliveryResponse.DeliveryMap summaryReport);

    void onStartOrStopSuccess(String msg, ModelForDeliveryResponse.DeliveryMap summaryReport);

    void onStartOrStopFailure(String msg);

    void ondeliveryFailure(String msg);

    void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse retailerConsumersIndentsResponse);

    /**
     * Failure callbacks for API requests receive the status code and the error text as separate
     * arguments.
     */
    void onGetRetailerConsumersIndentFailed(int apiStatusCode, String api_keyError);

    void onAPICallStarted(int RequestId);

    void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse);

    void onGetRetailerIndentDetailsFailed(int apiStatusCode, String api_keyError);

    void onError(String message);
}
