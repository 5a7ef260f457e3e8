/*
 * Fills the injected fields of a CartOrdersListing screen from two providers. The preferences
 * helper, a field of the base activity, is set through the base activity's injector, and the
 * presenter is then assigned directly. Each provider's get is called on every injectMembers call,
 * so the provider decides whether the screen receives a shared or a new instance.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartOrdersListing_MembersInjector implements MembersInjector<CartOrdersListing> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CartOrdersListingPresenter> mPresenterProvider;

  public CartOrdersListing_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartOrdersListingPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartOrdersListing> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartOrdersListingPresenter> mPresenterProvider) {
    return new CartOrdersListing_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartOrdersListing instance) {
    // The base activity's field is set first, then the screen's own field, the same order as the
    // class hierarchy.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.CartOrdersListing.mPresenter")
  public static void injectMPresenter(
      CartOrdersListing instance, CartOrdersListingPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
