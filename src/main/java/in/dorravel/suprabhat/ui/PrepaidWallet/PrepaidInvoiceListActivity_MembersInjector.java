/*
 * Fills the injected fields of a PrepaidInvoiceListActivity: first the PreferencesHelper it
 * inherits, through the base-activity injector, then its own presenter. The providers are fixed at
 * construction and queried on every injectMembers call.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PrepaidInvoiceListActivity_MembersInjector implements MembersInjector<PrepaidInvoiceListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<PrepaidInvoicePresenter> mPresenterProvider;

  public PrepaidInvoiceListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PrepaidInvoicePresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrepaidInvoiceListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PrepaidInvoicePresenter> mPresenterProvider) {
    return new PrepaidInvoiceListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PrepaidInvoiceListActivity instance) {
    // The base-class field is set through BaseActivity_MembersInjector, so the base-class
    // injection logic is reused rather than repeated here.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidInvoiceListActivity.mPresenter")
  public static void injectMPresenter(PrepaidInvoiceListActivity instance, PrepaidInvoicePresenter mPresenter) {
    // The field is assigned directly from this package, so presenter cannot be private.
    instance.presenter = mPresenter;
  }
}
