/*
 * Declares the callbacks a presenter uses to report back to the customer subscription screen. Each
 * request has a started call and then either a success carrying the parsed response or an error or
 * failure carrying a message, with a separate started and error pair for the subscriptions
 * request.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface CustomerSubscriptionMVPView extends MvpView {
    public void onAPICallStarted(int requestId);

    public void onSubscriptionsAPICallStarted(int requestId);

    public void onError(String message);

    public void onSubscriptionsError(String message);

    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse objects);

    public void onChangeSupplierSubscriptionSuccess();

    /**
     * Failure callbacks carry the response code alongside the message, unlike onError, which gets
     * only text.
     */
    public void onChangeSupplierProductSubscriptionFailed(int responseCode, String message);

    public void onGetCustomerIndentDetailsSuccess(CustomerIndentDetailsResponse objects);

    public void onGetCustomerIndentDetailsFailed(int responseCode, String message);

    public void onGetTodayCustomerIndentDetailsSuccess(CustomerIndentDetailsResponse objects);

    public void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse);

    public void onGetRetailerIndentDetailsFailed(int responseCode, String message);

    /**
     * The today, previous-day and route-wise successes share one response type, so the callback
     * that is invoked, not the payload type, tells the view which data arrived.
     */
    public void onGetTodayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse);

    public void onGetPreviousDayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse);

    public void onGetRouteWiseIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse);

    public void onGetRouteWiseIndentDetailsFailed(int responseCode, String message);
}
