/*
 * Dagger factory that builds CustomerSubscriptionPresenter. Each get() pulls a DataManager from
 * the provider and constructs a new presenter. The static create and newInstance let callers build
 * the factory or the presenter directly.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerSubscriptionPresenter_Factory
    implements Factory<CustomerSubscriptionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerSubscriptionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerSubscriptionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerSubscriptionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CustomerSubscriptionPresenter_Factory(dataManagerProvider);
  }

  public static CustomerSubscriptionPresenter newInstance(DataManager dataManager) {
    return new CustomerSubscriptionPresenter(dataManager);
  }
}
