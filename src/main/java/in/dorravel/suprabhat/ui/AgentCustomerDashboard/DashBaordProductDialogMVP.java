/*
 * Callbacks a product-dialog presenter uses to report back to its view: a start signal carrying an
 * integer API code, success methods carrying the parsed response model, and failure methods
 * carrying a code and message or a message alone. Subscription changes have their own start,
 * success and error callbacks, kept apart from the order and indent ones.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface DashBaordProductDialogMVP extends MvpView {

    /**
     * apiCode tells the view which request began.
     */
    void onAPICallStarted(int apiCode);

    void onFetchingOrdersListSuccess(MarketDistributorData data);

    void onError(String message);

    void onSettingOrdersFailure(String message);

    void onGetTodayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse body);

    void onGetPreviousDayRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse body);

    void onGetPreviousDayRetailerIndentDetailsFailed(int code, String msg);

    void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse body);


    void onGetConsoludatedIndentsOfRetailersFailed(int code, String msg);

    void onGetDeliveryOrdersListSuccess(OrdersListingDataModel body);

    void onGetDeliveryOrdersListFailed(int code, String msg);

    void onSubscriptionsAPICallStarted(int apiCode);

    void onChangeSupplierSubscriptionSuccess();

    void onChangeSupplierProductSubscriptionFailed(int code, String specificMsg);

    void onSubscriptionsError(String message);
}
