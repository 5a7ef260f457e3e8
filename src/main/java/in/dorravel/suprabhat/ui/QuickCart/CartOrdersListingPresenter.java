/*
 * Runs the placed-orders request for one attached view and reports back through
 * CartOrdersListingMVPView. getCartPlacedOrdersListing tells the view at once that loading
 * started, then queues the call with Retrofit's enqueue. The callback later checks that the view
 * is still attached before reporting. A successful reply with a body is handed over whole, and
 * every other outcome becomes a message string.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.TotalPlacedOrdersResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the placed cart orders: one customer's orders for a month (CartOrdersListing) or
 * all orders in a from/thru date range (OrdersViewActivity).
 */
public class CartOrdersListingPresenter extends BasePresenter<CartOrdersListingMVPView> {

    /**
     * Source of both the orders call and the stored currency code.
     */
    private final DataManager mDataManager;

    @Inject
    public CartOrdersListingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The arguments go to DataManager.getPlacedCartOrders in the same order. With isRangeDate "Y"
     * only the from and thru dates are sent; otherwise the customer, facility and month are.
     * Exactly one of ongettingPlacedOrders or onFailOfGettingPlacedOrders follows.
     */
    public void getCartPlacedOrdersListing(String customerId, String isSupplier, String facilityId,
                                           String isRangeDate, String fromDate, String thruDate, String month) {
        // Posted before the request is queued, so the progress message covers the whole wait.
        getMvpView().onAPICallStarted("Loading orders...");
        mDataManager.getPlacedCartOrders(customerId, isSupplier, facilityId, isRangeDate, fromDate, thruDate, month)
                .enqueue(new Callback<TotalPlacedOrdersResponse>() {
                    @Override
                    public void onResponse(Call<TotalPlacedOrdersResponse> call, Response<TotalPlacedOrdersResponse> response) {
                        // The view may have been detached while the call was in flight; the reply
                        // is then dropped.
                        if (getMvpView() == null) return;
                        // A success status with no body is treated as an error, so the view never
                        // gets null orders.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().ongettingPlacedOrders(response.body());
                        } else {
                            try {
                                // The server's message is parsed out of the error body. If the
                                // body can't be read, or isn't the expected JSON, the exception
                                // text is sent instead.
                                getMvpView().onFailOfGettingPlacedOrders(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onFailOfGettingPlacedOrders(e.toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onFailOfGettingPlacedOrders(e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TotalPlacedOrdersResponse> call, Throwable t) {
                        if (getMvpView() == null) return;
                        // Connection failures and timeouts arrive here with the throwable's
                        // localized message.
                        getMvpView().onFailOfGettingPlacedOrders(t.getLocalizedMessage());
                    }
                });
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }
}
