/*
 * Creates CustomerDashboardPresenter objects for Dagger. Each call to get pulls a DataManager from
 * the provider and passes it to newInstance, so every get returns a new presenter.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerDashboardPresenter_Factory implements Factory<CustomerDashboardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerDashboardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerDashboardPresenter get() {
    // The DataManager is fetched at this point rather than in the constructor, so whatever scoping
    // the provider applies is honoured on each call.
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerDashboardPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CustomerDashboardPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a given DataManager, without going through a provider.
   */
  public static CustomerDashboardPresenter newInstance(DataManager dataManager) {
    return new CustomerDashboardPresenter(dataManager);
  }
}
