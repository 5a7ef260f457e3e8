/*
 * Sets an AverageQuantityActivity's injected fields from two providers: the PreferencesHelper
 * field declared on BaseActivity, and the activity's own TransactionsPresenter. injectMembers
 * calls get() on each provider at that moment, so the activity holds whatever those providers
 * return at injection time.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AverageQuantityActivity_MembersInjector implements MembersInjector<AverageQuantityActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> mPresenterProvider;

  public AverageQuantityActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AverageQuantityActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> mPresenterProvider) {
    return new AverageQuantityActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AverageQuantityActivity instance) {
    // The base class field is set first, then the field declared on this activity.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which only works because mPresenter is not private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.transactions.AverageQuantityActivity.mPresenter")
  public static void injectMPresenter(AverageQuantityActivity instance,
      TransactionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
