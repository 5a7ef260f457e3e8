/*
 * Extends MvpView with the callbacks for reporting call start, errors and failures, add or edit
 * results (failures carry a code and message), route lists, restricted responses, scouting updates
 * and profile-picture outcomes.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface AddCustomerMVPView extends MvpView {

    void onAPICallStarted(int i);

    void onError(String msg);

    void onApiCallFailure(String msg);

    void onApiCallStarted();

    void onAddCustomerSuccessful();

    void onAddCustomerFailure(int code, String message);
    void onEditCustomerSuccessful();

    void getRoutesSuccess(CustomerRouteList customerRoutes);

    void onResponseRestricted();

    void getRoutesFailed();
    void onUpdateScoutingSuccessful();


    void onProfilePictureUpdated();

    void onProfilePictureCancelled();
}
