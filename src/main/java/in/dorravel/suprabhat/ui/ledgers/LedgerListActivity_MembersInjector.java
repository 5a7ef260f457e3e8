/*
 * Fills a LedgerListActivity's injected fields from two providers: the preferences helper goes in
 * through the base activity's injector, and the ledger list presenter is set directly on the
 * activity's presenter field. Each injectMembers call asks both providers again, so whether
 * instances are shared depends on what their get() returns.
 */
package in.dorravel.suprabhat.ui.ledgers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class LedgerListActivity_MembersInjector implements MembersInjector<LedgerListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<LedgerListPresenter> mPresenterProvider;

  public LedgerListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LedgerListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor; neither checks the providers for null, so a null
   * provider only fails once injectMembers calls get() on it.
   */
  public static MembersInjector<LedgerListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LedgerListPresenter> mPresenterProvider) {
    return new LedgerListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LedgerListActivity instance) {
    // The base-class field is filled before the activity's own presenter field, and both are set
    // by the time the method returns.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.ledgers.LedgerListActivity.mPresenter")
  public static void injectMPresenter(
      LedgerListActivity instance, LedgerListPresenter mPresenter) {
    // The signature annotation above is metadata only and does not choose the field.
    instance.mPresenter = mPresenter;
  }
}
