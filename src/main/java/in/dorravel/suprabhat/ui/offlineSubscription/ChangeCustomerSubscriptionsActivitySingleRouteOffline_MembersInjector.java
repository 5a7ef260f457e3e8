/*
 * Dagger members injector that fills the activity's injected fields from three providers.
 * injectMembers first sets the preferences helper through the base activity's injector, then the
 * presenter and database helper. Each call takes a fresh get() from every provider, so scoping is
 * decided by the providers, not here. The static inject methods can also be called on their own.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector
    implements MembersInjector<ChangeCustomerSubscriptionsActivitySingleRouteOffline> {
  /**
   * The preferences helper belongs to BaseActivity and is set through its own injector.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerSubscriptionOfflinePresenter> mPresenterProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  public ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerSubscriptionOfflinePresenter> mPresenterProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
  }

  public static MembersInjector<ChangeCustomerSubscriptionsActivitySingleRouteOffline> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerSubscriptionOfflinePresenter> mPresenterProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    return new ChangeCustomerSubscriptionsActivitySingleRouteOffline_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider, mDatabaseHelperProvider);
  }

  @Override
  public void injectMembers(
      ChangeCustomerSubscriptionsActivitySingleRouteOffline instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    // The static helpers write the package-visible fields directly, so those fields must not
    // become private.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
  }

  /**
   * The recorded signature names mPresenter, while the method assigns the field called presenter.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline.mPresenter")
  public static void injectMPresenter(
      ChangeCustomerSubscriptionsActivitySingleRouteOffline instance,
      CustomerSubscriptionOfflinePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline.mDatabaseHelper")
  public static void injectMDatabaseHelper(
      ChangeCustomerSubscriptionsActivitySingleRouteOffline instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
