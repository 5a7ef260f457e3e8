/*
 * Declares the callbacks a view implements to receive the outcomes of catalog loading, cart
 * send/clear/load/edit, offers, eligible-item tables, customer profile, invite SMS and payment
 * reminder operations. Most operations come as paired success and failure methods. Authentication
 * expiry also reports through its own pair.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface CartModelProductsCatalogMvpView extends MvpView {

    void onError(Throwable e);

    void stopProgressBar();

    void onAPICallStarted();

    /**
     * onAPICallStarted has three overloads (no argument, a String named errorMessage, an int), and
     * an implementation must provide all three.
     */
    void onAPICallStarted(String errorMessage);

    void onAPICallStarted(int i);

    void onExpireAuthenticationFailed(int i, String errorMessage);

    void onExpireAuthenticationSuccessful();

    void onFetchListSuccess(List<CatelogBrandDetails> list);

    void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> list);

    /**
     * Both cart-send callbacks carry a boolean next to their payload, so implementations receive
     * that flag on success as well as on failure.
     */
    void onFailOfSendingProductsToCart(String errorMessage, boolean flag);

    void onSendingOfProductsToCart(CartUserData customerProfileData, boolean value);

    void onFailOfClearingOfProductsInCart(String errorMessage);

    void onClearingOfProductsInCart();

    void onFailOfCartProducts(String errorMessage);

    void onLoadingOfCartProducts(ModelForCartProducts modelForCartProducts);

    void onFailOfLoadingUpdatedCartProducts(String errorMessage);

    void onLoadingOfUpdatedCartProducts(ModelForCartProducts modelForCartProducts);

    /**
     * onEditCartSuccess takes a parameter named errorMessage, like its failure counterpart, so
     * both edit outcomes deliver a String.
     */
    void onEditCartSuccess(String errorMessage);

    void onEditCartFailure(String errorMessage);

    void onGetOffers(List<PromotionDetails> promotionDetails);

    void onDynamicTableDetailsSucess(List<EligibleProdList> getEligibleItemList);


    /**
     * The ForSnackBar variants take the same eligible-item list or Throwable as the plain
     * dynamic-table callbacks, giving a second, separately handled path for the same data.
     */
    void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> getEligibleItemList);
    void onDynamicTableDetailsError(Throwable e);


    void onDynamicTableDetailsErrorForSnackBar(Throwable e);


    void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse);

    /**
     * Two failure overloads exist for the dashboard profile call: one with no detail and one with
     * an HTTP-style status code and message.
     */
    void onGetCustomerProfileForDashBoardFailed();

    void onGetCustomerProfileForDashBoardFailed(int statusCode, String message);

    void onSendInviteSMSSuccessful();

    void onSendInviteSMSFailed();


    void onSendPaymentReminderSuccessful();

    void onSendPaymentReminderFailed();

}
