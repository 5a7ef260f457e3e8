/*
 * Builds CustomerTransactionsPresenter objects for Dagger. get() takes a DataManager from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerTransactionsPresenter_Factory implements Factory<CustomerTransactionsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerTransactionsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerTransactionsPresenter get() {
    // Keeps no cache: every get() makes a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerTransactionsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CustomerTransactionsPresenter_Factory(dataManagerProvider);
  }

  public static CustomerTransactionsPresenter newInstance(DataManager dataManager) {
    return new CustomerTransactionsPresenter(dataManager);
  }
}
