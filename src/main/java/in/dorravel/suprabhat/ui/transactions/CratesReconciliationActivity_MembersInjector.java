/*
 * Fills the injected fields of a CratesReconciliationActivity from two Providers held since
 * construction. injectMembers first sets the preferences helper through the base-activity
 * injector, then sets the transactions presenter through injectMPresenter. Each Provider's get()
 * is called on every injectMembers call, so whether activities share one presenter depends on how
 * that Provider is bound.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CratesReconciliationActivity_MembersInjector implements MembersInjector<CratesReconciliationActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> mPresenterProvider;

  public CratesReconciliationActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it does not call either provider, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CratesReconciliationActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    return new CratesReconciliationActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CratesReconciliationActivity instance) {
    // The base-class field is injected before the subclass field, so superclass state is in place
    // first.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.transactions.CratesReconciliationActivity.mPresenter")
  public static void injectMPresenter(
      CratesReconciliationActivity instance, TransactionsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
