/*
 * Fills CartProductsCatalog's injected fields from two providers: the preferences helper goes
 * through the base-activity injector, and the presenter is written directly. Each injectMembers
 * call asks each provider for a fresh value.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartProductsCatalog_MembersInjector implements MembersInjector<CartProductsCatalog> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CartProductsCatalogPresenter> mPresenterProvider;

  public CartProductsCatalog_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<CartProductsCatalogPresenter> mPresenterProvider) {  
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CartProductsCatalog instance) {  
    // The preferences helper declared on the base activity is set before the screen's own
    // presenter. Both are in place once injectMembers returns.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<CartProductsCatalog> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<CartProductsCatalogPresenter> mPresenterProvider) {  
    return new CartProductsCatalog_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * Assigns straight to the activity's presenter field, so that field must be visible from this
   * package rather than private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.CartProductsCatalog.mPresenter")
  public static void injectMPresenter(CartProductsCatalog instance, CartProductsCatalogPresenter presenter) {    
    instance.presenter = presenter;
  }
}
