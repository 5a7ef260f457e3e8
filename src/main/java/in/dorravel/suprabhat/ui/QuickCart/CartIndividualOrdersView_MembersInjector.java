/*
 * Fills the injected fields of a CartIndividualOrdersView. injectMembers first sets the
 * preferences helper through the base activity's injector, then stores a presenter taken from its
 * provider into the view's presenter field. Both providers are queried on each injectMembers call.
 * create is the static entry point that pairs the two providers.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CartIndividualOrdersView_MembersInjector implements MembersInjector<CartIndividualOrdersView> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CartIndividualOrdersViewPresenter> mPresenterProvider;

  public CartIndividualOrdersView_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartIndividualOrdersViewPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartIndividualOrdersView> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CartIndividualOrdersViewPresenter> mPresenterProvider) {
    return new CartIndividualOrdersView_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartIndividualOrdersView instance) {
    // Fields inherited from the base activity are filled before the subclass's own field.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.CartIndividualOrdersView.mPresenter")
  public static void injectMPresenter(CartIndividualOrdersView instance,
      CartIndividualOrdersViewPresenter mPresenter) {
    // Direct field assignment from this class, so the view's presenter field must stay non-private
    // for this to compile.
    instance.presenter = mPresenter;
  }
}
