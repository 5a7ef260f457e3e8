/*
 * Declares the callbacks a view implements to receive the results of placing an order and of
 * fetching a cart discount, each with a failure counterpart, plus API-start and error notices.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.model.CartsDiscountsResponse;
import in.dorravel.suprabhat.data.model.PlaceOrderTotalInputsModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface PrerequisitesMvpView extends MvpView {
    public void onFailOfPlacingOrder(String message);
    public void onPlacingOfOrder(PlaceOrderTotalInputsModel model);

    void onGettingDiscountAmount(CartsDiscountsResponse cartDiscounsModel);

    void onGettingDiscountAmountFailed(String message);

    void onAPICallStarted();

    void onAPICallStarted(String s);

    void onError(Throwable e);
}
