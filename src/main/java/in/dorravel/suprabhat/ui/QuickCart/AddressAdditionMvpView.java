/*
 * Callbacks the add-address presenter uses to report progress, a saved postal address, or an error
 * message to the screen.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface AddressAdditionMvpView extends MvpView {

    void onFailOfAddingAddress(String error);

    void onAddingOfAddressToCart(CartUserPostalAddress cartUserPostalAddresses);

    void onAPICallStarted();

    void onAPICallStarted(String message);
}
