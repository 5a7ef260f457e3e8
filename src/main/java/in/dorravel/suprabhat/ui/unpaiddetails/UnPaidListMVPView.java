/*
 * Callbacks through which the unpaid-dues presenter reports to its view: a loading message when a
 * request starts, the route or unpaid list, failure or error messages, and the result of a payment
 * reminder.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface UnPaidListMVPView extends MvpView {
    void onAPICallStarted(int stringId);


    void onGetSyncedUnPaidListSuccess(UnPaidResponse unPaidResponse);

    void onFetchListFailed(int statusCode, String Message);

    void onError(String message);
    void onGetRoutes(CustomerRouteList routeList);
    void onSendPaymentReminderSuccessful();
    void onSendPaymentReminderFailed();

}
