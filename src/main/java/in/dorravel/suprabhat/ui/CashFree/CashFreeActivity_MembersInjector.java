/*
 * Fills the injected fields of CashFreeActivity: first the PreferencesHelper it inherits from
 * BaseActivity, then the AtomPaymentPresenter it holds as mPresenter. Both providers are asked on
 * every injectMembers call.
 */
package in.dorravel.suprabhat.ui.CashFree;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CashFreeActivity_MembersInjector
    implements MembersInjector<CashFreeActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AtomPaymentPresenter> mPresenterProvider;

  public CashFreeActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AtomPaymentPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashFreeActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AtomPaymentPresenter> mPresenterProvider) {
    return new CashFreeActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CashFreeActivity instance) {
    // The base activity's field is set first, before the screen's own presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CashFree.CashFreeActivity.mPresenter")
  public static void injectMPresenter(CashFreeActivity instance,
      AtomPaymentPresenter mPresenter) {
    // Written directly to the field, so mPresenter must stay visible within this package.
    instance.mPresenter = mPresenter;
  }
}
