/*
 * Callbacks the presenter uses to report the progress and result of cancel, approve, ship and
 * cart-edit calls to the order screen; each outcome has a success and a failure method.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface CartIndividualOrdersViewMvpView extends MvpView {

    void onAPICallStarted(String msg);

    void onClearingOfProductsInCart();

    void onFailOfClearingOfProductsInCart(String msg);

    void onApproveSuccess(PlacedOrdersIndividualOrderModel updatedOrder);

    void onApproveFailure(String s);

    void onShippmentSuccess(PlacedOrdersIndividualOrderModel updatedOrder);

    void onShippmentFailure(String s);

    void onEditCartFailure(String s);

    void onEditCartSuccess();
}
