/*
 * Dagger factory that builds the presenter from a DataManager provider. get() asks the provider
 * for a DataManager on every call and passes it to newInstance, so each call yields a new
 * presenter. create wraps a provider in a factory, and newInstance builds a presenter directly
 * from a given DataManager.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerProductSubscriptionListPresenter_Factory
    implements Factory<CustomerProductSubscriptionListPresenter> {

  private final Provider<DataManager> dataManagerProvider;

  public CustomerProductSubscriptionListPresenter_Factory(Provider<DataManager> dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerProductSubscriptionListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerProductSubscriptionListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {

    return new CustomerProductSubscriptionListPresenter_Factory(dataManagerProvider);
  }

  public static CustomerProductSubscriptionListPresenter newInstance(DataManager dataManager) {

    return new CustomerProductSubscriptionListPresenter(dataManager);
  }
}
