/*
 * Fills NewCustomerStatementsScreen's injected fields when onCreate calls
 * activityComponent().inject(this). injectMembers first sets the preferences helper declared in
 * BaseActivity, then the presenter, and it asks each Provider for a value on every call. The
 * presenter is written straight into instance.presenter, so that field must stay non-private and
 * in this package.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class NewCustomerStatementsScreen_MembersInjector implements MembersInjector<NewCustomerStatementsScreen> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> mPresenterProvider;

  public NewCustomerStatementsScreen_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCustomerStatementsScreen> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    return new NewCustomerStatementsScreen_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCustomerStatementsScreen instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without building an injector instance.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen.mPresenter")
  public static void injectMPresenter(NewCustomerStatementsScreen instance,
      TransactionsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
