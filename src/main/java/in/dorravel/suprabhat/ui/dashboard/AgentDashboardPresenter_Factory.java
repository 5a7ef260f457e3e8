/*
 * Dagger factory for AgentDashboardPresenter. create wraps a DataManager provider, and each get
 * pulls a DataManager from it and passes it to newInstance, which calls the injected constructor.
 * get always builds a new presenter; any reuse comes from scoping outside this class.
 */
package in.dorravel.suprabhat.ui.dashboard;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AgentDashboardPresenter_Factory implements Factory<AgentDashboardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AgentDashboardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AgentDashboardPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AgentDashboardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AgentDashboardPresenter_Factory(dataManagerProvider);
  }

  public static AgentDashboardPresenter newInstance(DataManager dataManager) {
    return new AgentDashboardPresenter(dataManager);
  }
}
