/*
 * Fills the injected fields of a Schemes activity: the PreferencesHelper it inherits from
 * BaseActivity, through BaseActivity's own injector, and then the presenter field it inherits from
 * NewCustomerStatementsScreen.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class Schemes_MembersInjector implements MembersInjector<Schemes> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> mPresenterProvider;

  public Schemes_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Schemes> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    return new Schemes_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(Schemes instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.transactions.NewCustomerStatementsScreen.presenter")
  public static void injectMPresenter(Schemes instance, TransactionsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
