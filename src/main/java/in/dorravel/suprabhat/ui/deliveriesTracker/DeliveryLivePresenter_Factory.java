/*
 * Builds DeliveryLivePresenter instances for injection, passing the DataManager obtained from the
 * stored provider.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class DeliveryLivePresenter_Factory implements Factory<DeliveryLivePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DeliveryLivePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeliveryLivePresenter get() {
    // Each get call reads the provider again and constructs a new presenter; newInstance lets
    // callers build one from a DataManager they already hold.
    return newInstance(dataManagerProvider.get());
  }

  public static DeliveryLivePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DeliveryLivePresenter_Factory(dataManagerProvider);
  }

  public static DeliveryLivePresenter newInstance(DataManager dataManager) {
    return new DeliveryLivePresenter(dataManager);
  }
}
