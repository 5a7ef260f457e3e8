/*
 * Builds an AgentsMapPresenter for dependency injection, taking a data manager from its provider
 * on each get call. newInstance builds one directly from a data manager that is already at hand.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AgentsMapPresenter_Factory implements Factory<AgentsMapPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AgentsMapPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AgentsMapPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AgentsMapPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AgentsMapPresenter_Factory(dataManagerProvider);
  }

  public static AgentsMapPresenter newInstance(DataManager dataManager) {
    return new AgentsMapPresenter(dataManager);
  }
}
