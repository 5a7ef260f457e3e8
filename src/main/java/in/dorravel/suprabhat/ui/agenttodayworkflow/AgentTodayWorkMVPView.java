/*
 * Declares the callbacks that the today's-work screen implements so its presenter can report the
 * results of server calls. These cover start or stop and delivery outcomes, consolidated and
 * per-consumer indents, recorded temperatures, digital payments, and failures, some of which carry
 * a numeric response code.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Extends MvpView, so any view handed to the presenter must provide these methods as well as the
 * base ones.
 */
public interface AgentTodayWorkMVPView extends MvpView {
    public void onUpdatingDeliveryIndentSuccess();

    public void onSettingCustomerDetailsFailed(String message);

    public void onSettingCustomerDetailsFailedWithCode(int responseCode, String message);

    public void onError(String message);

    /**
     * Receives a request code telling the view which call has begun.
     */
    public void onAPICallStarted(int requestCode);

    /**
     * On success the view receives both the response value and the delivery map parsed from the
     * response.
     */
    void onStartOrStopSuccess(String responseParamValue, ModelForDeliveryResponse.DeliveryMap responseObjectObj);

    void onStartOrStopFailure(String errorMessage);

    void ondeliveryFailure(String errorMessage);

    void ondeliverySuccess(String responseObject, ModelForDeliveryResponse.DeliveryMap deliveryMap);

    void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse retailerConsumersIndentsResponse);

    void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response);

    void onGetRetailerConsumersIndentFailed(int code, String message);

    void onGetRecordedTemperaturesSuccess(RecordTemperatureModel mRecordTemperatureModel);

    void onDeleteRecordSuccess(RecordTemperatureModel mRecordTemperatureModel);

    void onGetRecordedTemperaturesFailure(String message);

    void onDigitalPaymentSuccess(DigitalPaymentsModel digitalPaymentsModel);

    void onDigitalPaymentFailed(String message);
}
