/*
 * Dagger factory for CustomerSubscriptionOfflinePresenter. create wraps a DataManager provider,
 * and each get() asks that provider for a DataManager and passes it to newInstance, which calls
 * the presenter's constructor. Each get() therefore returns a new presenter.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerSubscriptionOfflinePresenter_Factory implements Factory<CustomerSubscriptionOfflinePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerSubscriptionOfflinePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerSubscriptionOfflinePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerSubscriptionOfflinePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CustomerSubscriptionOfflinePresenter_Factory(dataManagerProvider);
  }

  public static CustomerSubscriptionOfflinePresenter newInstance(DataManager dataManager) {
    return new CustomerSubscriptionOfflinePresenter(dataManager);
  }
}
