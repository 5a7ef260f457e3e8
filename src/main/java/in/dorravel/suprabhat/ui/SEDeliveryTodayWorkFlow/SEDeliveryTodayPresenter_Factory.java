/*
 * Builds delivery presenters for the injection library. Each call to get asks the data manager
 * provider for a manager and constructs a new presenter from it, while newInstance builds one
 * directly from a manager already at hand.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SEDeliveryTodayPresenter_Factory implements Factory<SEDeliveryTodayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SEDeliveryTodayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SEDeliveryTodayPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SEDeliveryTodayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SEDeliveryTodayPresenter_Factory(dataManagerProvider);
  }

  public static SEDeliveryTodayPresenter newInstance(DataManager dataManager) {
    return new SEDeliveryTodayPresenter(dataManager);
  }
}
