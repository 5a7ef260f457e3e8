/*
 * Sets the two injected fields of a ChangeSupplierSubscriptionsActivity from Dagger providers:
 * first the preferences helper declared on the base activity, then the subscription presenter.
 * Both providers are fixed at construction, and every injectMembers call asks each one for a
 * value.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;

import javax.inject.Provider;

public final class ChangeSupplierSubscriptionsActivity_MembersInjector
    implements MembersInjector<ChangeSupplierSubscriptionsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerSubscriptionPresenter> mPresenterProvider;

  public ChangeSupplierSubscriptionsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerSubscriptionPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeSupplierSubscriptionsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerSubscriptionPresenter> mPresenterProvider) {
    return new ChangeSupplierSubscriptionsActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeSupplierSubscriptionsActivity instance) {
    // The base-class field is set through the base activity's own static injector, so that field's
    // injection logic lives in one place for every subclass.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // A value is pulled from the provider on each call; whether that is a new presenter or a
    // shared one depends on the provider's binding scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity.mPresenter")
  public static void injectMPresenter(ChangeSupplierSubscriptionsActivity instance,
      CustomerSubscriptionPresenter mPresenter) {
    // Static, so other code can set this field without holding an injector instance; it assigns
    // subscriptionPresenter directly, so that field must stay visible to this package.
    instance.subscriptionPresenter = mPresenter;
  }
}
