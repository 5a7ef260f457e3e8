/*
 * Drives the order-detail screen of a cart order by turning four actions (editing item quantities,
 * generating a shipment, approving the order and clearing the cart) into asynchronous DataManager
 * calls, and reports each result back to the attached view. Three of the actions first tell the
 * view that a call has started. Each then enqueues a Retrofit call whose callback sends a
 * successful response that has a body to a success method, and everything else to a failure method
 * with a message. A view must be attached before any action runs, because both the start notice
 * and the callbacks go through getMvpView(). Three getters read display settings from stored
 * preferences.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualProductModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartIndividualOrdersViewPresenter extends BasePresenter<CartIndividualOrdersViewMvpView> {

    /**
     * Sole source of network calls and preferences for this presenter, supplied once through the
     * constructor.
     */
    private final DataManager mDataManager;

    @Inject
    public CartIndividualOrdersViewPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(CartIndividualOrdersViewMvpView baseMvpView) {
        super.attachView(baseMvpView);
    }



    /**
     * Sends the product list for orderId to editCart; the reply body is only checked for null and
     * its content is never passed on.
     */
    void modifyCart(String orderId, List<PlacedOrdersIndividualProductModel> productItemsList){
        getMvpView().onAPICallStarted("Modifying the cart...");

        mDataManager.editCart(orderId,productItemsList).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                // A 2xx status with a null body still counts as a failure, so a 204 No Content
                // reply ends in onEditCartFailure rather than onEditCartSuccess.
                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onEditCartSuccess();

                } else {

                    // The error body is read and then parsed into a message; if reading throws
                    // IOException or parsing throws JSONException, that exception's text becomes
                    // the message, so the view gets exactly one failure call in every case.
                    try {
                        getMvpView().onEditCartFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onEditCartFailure(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onEditCartFailure(e.toString());

                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Reached when no HTTP response exists at all, such as on a network error or
                // timeout; getLocalizedMessage may return null, so the view can receive a null
                // message.
                getMvpView().onEditCartFailure(t.getLocalizedMessage());
            }
        });
    }



    /**
     * On success the order model returned by the server goes straight to onShippmentSuccess;
     * failures follow the same three paths as modifyCart.
     */
    void generateShipment(String orderId, String userId){
        getMvpView().onAPICallStarted("Modifying the cart...");

        mDataManager.generateShipmentForCartOrder(orderId,userId).enqueue(new Callback<PlacedOrdersIndividualOrderModel>() {
            @Override
            public void onResponse(Call<PlacedOrdersIndividualOrderModel> call, Response<PlacedOrdersIndividualOrderModel> response) {

                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onShippmentSuccess(response.body());

                } else {

                    try {
                        getMvpView().onShippmentFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onShippmentFailure(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onShippmentFailure(e.toString());

                    }
                }
            }

            @Override
            public void onFailure(Call<PlacedOrdersIndividualOrderModel> call, Throwable t) {
                getMvpView().onShippmentFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Mirrors generateShipment, but calls makeOrderApprove and reports through onApproveSuccess
     * with the returned order model, or through onApproveFailure.
     */
    void approveOrder(String orderId, String userId){
        getMvpView().onAPICallStarted("Modifying the cart...");

        mDataManager.makeOrderApprove(orderId,userId).enqueue(new Callback<PlacedOrdersIndividualOrderModel>() {
            @Override
            public void onResponse(Call<PlacedOrdersIndividualOrderModel> call, Response<PlacedOrdersIndividualOrderModel> response) {

                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onApproveSuccess(response.body());

                } else {

                    try {
                        getMvpView().onApproveFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onApproveFailure(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onApproveFailure(e.toString());

                    }
                }
            }

            @Override
            public void onFailure(Call<PlacedOrdersIndividualOrderModel> call, Throwable t) {
                getMvpView().onApproveFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Unlike the other three actions it does not call onAPICallStarted first, and it passes userId
     * before orderId to the DataManager. The returned CartUserData is only null-checked and is not
     * handed to the view.
     */
    void clearTheCart(String userId,String orderId){
        mDataManager.clearTheCart(userId,orderId).enqueue(new Callback<CartUserData>() {
            @Override
            public void onResponse(Call<CartUserData> call, Response<CartUserData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onClearingOfProductsInCart();
                } else {
                    try {
                        getMvpView().onFailOfClearingOfProductsInCart(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e.toString());

                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e.toString());

                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                getMvpView().onFailOfClearingOfProductsInCart(t.getLocalizedMessage());
            }
        });
    }





    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Each getter reads from the preferences helper on every call and caches nothing here, so a
     * changed preference shows up on the next call.
     */
    public String getCurrenySymbolCode(){return mDataManager.getPreferencesHelper().getCurrenySymbolCode();}

    public String getDefaultUrlForImages(){
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    /**
     * Returned as the stored String, so callers interpret its value themselves.
     */
    public String getDisableApprovalLayerForCart(){return mDataManager.getPreferencesHelper().getDisableApprovalLayerForCart();}

}
