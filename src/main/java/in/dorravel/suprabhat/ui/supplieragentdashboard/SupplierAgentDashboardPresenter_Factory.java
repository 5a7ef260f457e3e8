/*
 * Builds SupplierAgentDashboardPresenter from a DataManager provider: create wraps the provider,
 * and get asks it for a DataManager on every call and passes that to newInstance, which runs the
 * injected constructor. Nothing is cached in this class, so each get() returns a new presenter.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SupplierAgentDashboardPresenter_Factory
    implements Factory<SupplierAgentDashboardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SupplierAgentDashboardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SupplierAgentDashboardPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SupplierAgentDashboardPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new SupplierAgentDashboardPresenter_Factory(dataManagerProvider);
  }

  public static SupplierAgentDashboardPresenter newInstance(DataManager dataManager) {
    return new SupplierAgentDashboardPresenter(dataManager);
  }
}
