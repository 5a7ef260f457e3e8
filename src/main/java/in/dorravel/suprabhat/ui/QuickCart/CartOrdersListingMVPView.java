package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.model.TotalPlacedOrdersResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Callbacks from CartOrdersListingPresenter to the placed-orders screens (CartOrdersListing and
 * OrdersViewActivity): call start, the orders loaded, or the failure text.
 */
public interface CartOrdersListingMVPView extends MvpView {

    void onAPICallStarted();

    void onAPICallStarted(String message);

    void ongettingPlacedOrders(TotalPlacedOrdersResponse response);

    void onFailOfGettingPlacedOrders(String message);

    void onError(Throwable e);
}
