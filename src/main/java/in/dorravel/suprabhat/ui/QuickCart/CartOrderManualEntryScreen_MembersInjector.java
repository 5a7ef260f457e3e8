/*
 * Dagger members injector for the manual entry screen. It keeps providers for the base activity's
 * preferences helper and the address presenter, and injectMembers fills the base field first and
 * then the screen's presenter.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartOrderManualEntryScreen_MembersInjector implements MembersInjector<CartOrderManualEntryScreen> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AddressAdditionPresenter> mPresenterProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public CartOrderManualEntryScreen_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AddressAdditionPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartOrderManualEntryScreen> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AddressAdditionPresenter> mPresenterProvider) {
    return new CartOrderManualEntryScreen_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartOrderManualEntryScreen instance) {
    // Each value is taken from its provider when injection runs, the base-class field before this
    // class's own field.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.CartOrderManualEntryScreen.mPresenter")
  public static void injectMPresenter(CartOrderManualEntryScreen instance,
      AddressAdditionPresenter mPresenter) {
    // Writes the field that the screen's onCreate and submit path use as presenter.
    instance.presenter = mPresenter;
  }
}
