/*
 * Callbacks the edit-customer presenter uses to report progress, errors, update results and the
 * route list back to the screen.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface EditCustomerMVPView extends MvpView {

    void onAPICallStarted(int messageId);

    void onError(Throwable throwable);

    void onUpdateCustomerFailure(int errorCode, String message);


    void onUpdateCustomerSuccessful();

    void getRoutesSuccess(CustomerRouteList customerRouteList);
}
