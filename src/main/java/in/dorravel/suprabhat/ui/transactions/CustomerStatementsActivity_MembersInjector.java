/*
 * Fills the injected fields of CustomerStatementsActivity from two providers: first the
 * preferences helper declared in BaseActivity, then the transactions presenter. Each provider is
 * asked for a value on every injectMembers call.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Built through create with both providers; used when the activity calls
 * activityComponent().inject.
 */
public final class CustomerStatementsActivity_MembersInjector implements MembersInjector<CustomerStatementsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> mPresenterProvider;

  public CustomerStatementsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerStatementsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    return new CustomerStatementsActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * The base class field is set before the subclass field, and each value comes from a fresh get
   * call on its provider.
   */
  @Override
  public void injectMembers(CustomerStatementsActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight to the package-visible presenter field, so this class must stay in the
   * activity's package.
   */
  @InjectedFieldSignature(
      "in.dorravel.suprabhat.ui.transactions.CustomerStatementsActivity.mPresenter")
  public static void injectMPresenter(
      CustomerStatementsActivity instance, TransactionsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
