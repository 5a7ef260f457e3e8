/*
 * Supplies the offline change-subscriptions screen with its three dependencies. The preferences
 * helper is set through the base activity's injector first, then the presenter and the database
 * helper are assigned directly to the activity's fields. Each value is taken from its provider at
 * injection time, so the activity must call inject before using them, as onCreate does.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangeCustomerSubscriptionsActivityOffline_MembersInjector implements MembersInjector<ChangeCustomerSubscriptionsActivityOffline> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CustomerSubscriptionOfflinePresenter> presenterProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Stores the providers; nothing is resolved until injectMembers runs.
   */
  public ChangeCustomerSubscriptionsActivityOffline_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CustomerSubscriptionOfflinePresenter> presenterProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<ChangeCustomerSubscriptionsActivityOffline> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CustomerSubscriptionOfflinePresenter> presenterProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ChangeCustomerSubscriptionsActivityOffline_MembersInjector(preferencesHelperProvider, presenterProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(ChangeCustomerSubscriptionsActivityOffline instance) {
    // Base class fields are filled first, then this class's own fields.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMPresenter(instance, presenterProvider.get());
    injectMDatabaseHelper(instance, databaseHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the target field cannot be private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline.mPresenter")
  public static void injectMPresenter(ChangeCustomerSubscriptionsActivityOffline instance,
      CustomerSubscriptionOfflinePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for the database helper, which the submit handler uses to save
   * products.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivityOffline.mDatabaseHelper")
  public static void injectMDatabaseHelper(ChangeCustomerSubscriptionsActivityOffline instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
