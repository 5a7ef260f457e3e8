/*
 * Supplies AgentCustomerPresenter for dependency injection: get pulls a DataManager from the
 * provider and builds a new presenter on every call, with no caching here.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AgentCustomerPresenter_Factory implements Factory<AgentCustomerPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AgentCustomerPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgentCustomerPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static AgentCustomerPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AgentCustomerPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that is already in hand, with no provider involved.
   */
  public static AgentCustomerPresenter newInstance(DataManager mDataManager) {
    return new AgentCustomerPresenter(mDataManager);
  }
}
