/*
 * Fills the injected fields of TransactionsActivity: the PreferencesHelper it inherits from
 * BaseActivity, through BaseActivity's own injector, and then its presenter field.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TransactionsActivity_MembersInjector implements MembersInjector<TransactionsActivity> {
  /**
   * Holds the provider for the field that TransactionsActivity inherits from BaseActivity; the
   * value is written through BaseActivity's injector, not by this class.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TransactionsPresenter> presenterProvider;

  public TransactionsActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> presenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the two providers; neither one's get() is called until injectMembers runs.
   */
  public static MembersInjector<TransactionsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TransactionsPresenter> presenterProvider) {
    return new TransactionsActivity_MembersInjector(mPreferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionsActivity instance) {
    // Each call to injectMembers calls get() once on each provider, so whether the activity shares
    // an instance depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the presenter field directly; it assigns whatever is passed, null
   * included, without checks.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customertransactions.TransactionsActivity.presenter")
  public static void injectMPresenter(TransactionsActivity instance, TransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
