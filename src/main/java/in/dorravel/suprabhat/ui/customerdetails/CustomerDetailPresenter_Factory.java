/*
 * Builds CustomerDetailPresenter instances for injection, asking the DataManager provider for the
 * dependency on each get call.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerDetailPresenter get() {  
      // Each call constructs a new presenter, and no instance is cached here.
      return newInstance(dataManagerProvider.get());
  }

  public static CustomerDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
      return new CustomerDetailPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static construction path that needs no factory instance.
   */
  public static CustomerDetailPresenter newInstance(DataManager dataManager) {
    return new CustomerDetailPresenter(dataManager);
  }
}
