/*
 * Fills the injected fields of a CustomerSubscriptionOffline activity for Dagger. injectMembers
 * first sets the preferences helper declared on the base activity through
 * BaseActivity_MembersInjector, then sets the presenter. Both providers are read afresh on each
 * call, so what the activity receives depends on how those providers are scoped.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomerSubscriptionOffline_MembersInjector implements MembersInjector<CustomerSubscriptionOffline> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerSubscriptionOfflinePresenter> mPresenterProvider;

  public CustomerSubscriptionOffline_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerSubscriptionOfflinePresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerSubscriptionOffline> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerSubscriptionOfflinePresenter> mPresenterProvider) {
    return new CustomerSubscriptionOffline_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerSubscriptionOffline instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the activity's presenter field directly, so that field must keep the name presenter and
   * stay visible to this package for this assignment to compile.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.offlineSubscription.CustomerSubscriptionOffline.mPresenter")
  public static void injectMPresenter(CustomerSubscriptionOffline instance,
      CustomerSubscriptionOfflinePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
