/*
 * Callbacks a presenter uses to tell the day-wise orders screen that a load began, succeeded with
 * a model, or failed with a message.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import in.dorravel.suprabhat.data.model.DayWiseOrdersListModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface OrdersDetailsMVPView extends MvpView {

    void onAPICallStarted();

    void onGetDayWiseOrdersListSuccess(DayWiseOrdersListModel response);

    void onGetDayWiseOrdersListFailed(String message);

}
