/*
 * Fills an activity's injected fields from three Dagger providers: a preferences helper declared
 * on the base activity, and two presenters declared on the activity itself. Each call to
 * injectMembers pulls one value from each provider. It sets the base field first, through the base
 * class injector, and then the two presenter fields. The static setters let other injectors or
 * tests set a single field directly.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionPresenter;

import javax.inject.Provider;

public final class CustomerProductSubscriptionListActivity_MembersInjector implements MembersInjector<CustomerProductSubscriptionListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerProductSubscriptionListPresenter> mPresenterProvider;

  private final Provider<CustomerSubscriptionPresenter> mCustomerSubscriptionPresenterProvider;

  public CustomerProductSubscriptionListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerProductSubscriptionListPresenter> mPresenterProvider,
      Provider<CustomerSubscriptionPresenter> mCustomerSubscriptionPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomerSubscriptionPresenterProvider = mCustomerSubscriptionPresenterProvider;
  }

  public static MembersInjector<CustomerProductSubscriptionListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerProductSubscriptionListPresenter> mPresenterProvider,
      Provider<CustomerSubscriptionPresenter> mCustomerSubscriptionPresenterProvider) {
    return new CustomerProductSubscriptionListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider, mCustomerSubscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerProductSubscriptionListActivity instance) {
    // The preferences helper is set through the base activity's own injector because the field is
    // declared on the parent type.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomerSubscriptionPresenter(instance, mCustomerSubscriptionPresenterProvider.get());
  }

  /**
   * Assigns the presenter to the activity's catalogPresenter field, so that field must stay
   * accessible from this package and cannot be private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity.mPresenter")
  public static void injectMPresenter(CustomerProductSubscriptionListActivity instance,
      CustomerProductSubscriptionListPresenter mPresenter) {
    instance.catalogPresenter = mPresenter;
  }

  /**
   * In the same way, sets subscriptionPresenter to a presenter of the type from the
   * customersubscription package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity.mCustomerSubscriptionPresenter")
  public static void injectMCustomerSubscriptionPresenter(
      CustomerProductSubscriptionListActivity instance,
      CustomerSubscriptionPresenter mCustomerSubscriptionPresenter) {
    instance.subscriptionPresenter = mCustomerSubscriptionPresenter;
  }
}
