/*
 * Builds CustomerNoMilkPresenter instances for Dagger from a DataManager provider.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerNoMilkPresenter_Factory implements Factory<CustomerNoMilkPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerNoMilkPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerNoMilkPresenter get() {
    // Asks the provider for a DataManager on every call and wraps it in a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerNoMilkPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CustomerNoMilkPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets a caller build a presenter from a DataManager it already holds, without going through the
   * provider.
   */
  public static CustomerNoMilkPresenter newInstance(DataManager dataManager) {
    return new CustomerNoMilkPresenter(dataManager);
  }
}
