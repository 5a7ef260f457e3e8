/*
 * Supplies an activity instance with the preferences helper its BaseActivity declares and with the
 * cart presenter, each taken from its Provider when injectMembers runs; both fields are set once
 * that call returns.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartViewActivityForNewCartModel_MembersInjector implements MembersInjector<CartViewActivityForNewCartModel> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CartModelPresenter> mPresenterProvider;

  public CartViewActivityForNewCartModel_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartModelPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartViewActivityForNewCartModel> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartModelPresenter> mPresenterProvider) {
    // Each call builds a new injector around the two given providers.
    return new CartViewActivityForNewCartModel_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartViewActivityForNewCartModel instance) {
    // Every injection asks the providers again, so the instance returned depends on how each
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CartModelUx.CartViewActivityForNewCartModel.mPresenter")
  public static void injectMPresenter(CartViewActivityForNewCartModel instance,
      CartModelPresenter mPresenter) {
    // The field is written directly, so presenter must stay visible within this package.
    instance.presenter = mPresenter;
  }
}
