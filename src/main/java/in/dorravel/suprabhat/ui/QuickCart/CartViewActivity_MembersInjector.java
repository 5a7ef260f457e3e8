/*
 * Fills a CartViewActivity's injected fields through Dagger. It holds providers for the
 * preferences helper and the presenter; injectMembers takes one instance from each, giving the
 * helper to the BaseActivity injector and storing the presenter in the activity's presenter field.
 * CartViewActivity.onCreate triggers this through activityComponent().inject(this) before it uses
 * the presenter.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartViewActivity_MembersInjector implements MembersInjector<CartViewActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CartProductsCatalogPresenter> mPresenterProvider;

  public CartViewActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartProductsCatalogPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartViewActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartProductsCatalogPresenter> mPresenterProvider) {
    return new CartViewActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * The base-class field is filled before this class's presenter; whether get() returns a shared
   * or new instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(CartViewActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.CartViewActivity.mPresenter")
  public static void injectMPresenter(
      CartViewActivity instance, CartProductsCatalogPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
