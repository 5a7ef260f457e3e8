/*
 * Dagger factory for ChangeCustomerSubscriptionsPresenter. get asks the held DataManager provider
 * for a value and passes it to newInstance, so each get call constructs a new presenter.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ChangeCustomerSubscriptionsPresenter_Factory implements Factory<ChangeCustomerSubscriptionsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangeCustomerSubscriptionsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangeCustomerSubscriptionsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ChangeCustomerSubscriptionsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ChangeCustomerSubscriptionsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that is already resolved, without going through a
   * provider.
   */
  public static ChangeCustomerSubscriptionsPresenter newInstance(DataManager dataManager) {
    return new ChangeCustomerSubscriptionsPresenter(dataManager);
  }
}
