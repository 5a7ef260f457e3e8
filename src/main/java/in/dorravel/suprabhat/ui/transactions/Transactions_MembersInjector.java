/*
 * Fills the injected fields of a Transactions activity. It sets the PreferencesHelper field that
 * Transactions inherits from BaseActivity, using BaseActivity's own injector, and then sets the
 * activity's mPresenter field. Both values are pulled from their providers on every injectMembers
 * call. This is what gives mPresenter a value when onCreate calls inject, before attachView and
 * the preference checks use it.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class Transactions_MembersInjector implements MembersInjector<Transactions> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> mPresenterProvider;

  public Transactions_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Transactions> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    return new Transactions_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(Transactions instance) {
    // The inherited base-class field is set before the activity's own presenter field.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so mPresenter must stay non-private for this
   * assignment to compile.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.transactions.Transactions.mPresenter")
  public static void injectMPresenter(Transactions instance, TransactionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
