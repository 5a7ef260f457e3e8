/*
 * Callbacks the delivery presenter calls on its screen. onAPICallStarted receives a string
 * resource id for a loading message. The others report deliveries, local indents, non-delivery
 * updates, route start and stop, and local customer saves as success or failure.
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.ArrayList;

public interface BVMDeliveriesMVPView extends MvpView {

    void onAPICallStarted(int message);

    void onGetDeliveryDetails(BVMDeliveriesResponse response);

    void onGetDeliveryFailed(int failureCode, String failureMessage);

    void onGettingAllLocalBvmIndents(ArrayList<BvmTotalModel> shipmentDeliveriesList);

    void onError(String errorMessage);

    void onNotDeliverySuccess(String message);

    /**
     * Carries the indent number so the view can tell which not-delivered update failed.
     */
    void onNotDeliveryFailed(String indentNumber, String message);

    void onRouteStarted();

    void onRouteStopped();

    void onRouteStartedFailed();

    void onRouteStopFailed();

    void onSettingCustomerDetailsLocallyFailed(String message);

    void onSettingCustomerDetailsLocallySuccessfully();


}
