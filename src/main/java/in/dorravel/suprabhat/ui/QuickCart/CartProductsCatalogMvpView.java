/*
 * Callbacks the catalog presenter uses to report to its view: progress starts, errors, and the
 * results of loading the catalog and of storing, editing and clearing the cart.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface CartProductsCatalogMvpView extends MvpView {
    void onAPICallStarted();
    void onAPICallStarted(String message);
    void onError(final Throwable e);
    void onClearingOfProductsInCart();
    void onEditCartFailure(String message);
    void onEditCartSuccess(String message);
    void onFailOfCartProducts(String message);
    void onFailOfClearingOfProductsInCart(String message);
    void onFailOfLoadingUpdatedCartProducts(String message);
    /**
     * The openCart flag tells the view whether to open the cart once this store has ended.
     */
    void onFailOfSendingProductsToCart(String message, boolean openCart);
    void onLoadingOfCartProducts(ModelForCartProducts modelForCartProducts);
    void onLoadingOfUpdatedCartProducts(ModelForCartProducts modelForCartProducts);
    void onSendingOfProductsToCart(CartUserData cartUserData, boolean openCart);
}
