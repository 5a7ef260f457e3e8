/*
 * Fills the injectable fields of a CartAddressFromMaps activity once it exists. injectMembers
 * first sets the preferences helper through the base activity's injector, then stores a presenter
 * taken from its own provider. Each call pulls fresh values from both providers. The static
 * injectMPresenter writes the activity's presenter field directly, so that field must stay
 * accessible from this package.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartAddressFromMaps_MembersInjector implements MembersInjector<CartAddressFromMaps> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AddressAdditionPresenter> mPresenterProvider;

  public CartAddressFromMaps_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AddressAdditionPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartAddressFromMaps> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AddressAdditionPresenter> mPresenterProvider) {
    return new CartAddressFromMaps_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartAddressFromMaps instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.CartAddressFromMaps.mPresenter")
  public static void injectMPresenter(CartAddressFromMaps instance,
      AddressAdditionPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
