/*
 * Builds AgentTodayWorkPresenter instances for the dependency injector. get() takes a DataManager
 * from the provider on each call and passes it to the constructor, so every call returns a new
 * presenter. newInstance does the same with a DataManager given directly.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AgentTodayWorkPresenter_Factory implements Factory<AgentTodayWorkPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AgentTodayWorkPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AgentTodayWorkPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; no DataManager is requested until get() runs.
   */
  public static AgentTodayWorkPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AgentTodayWorkPresenter_Factory(dataManagerProvider);
  }

  public static AgentTodayWorkPresenter newInstance(DataManager dataManager) {
    return new AgentTodayWorkPresenter(dataManager);
  }
}
