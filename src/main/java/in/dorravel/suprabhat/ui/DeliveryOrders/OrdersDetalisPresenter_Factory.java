/*
 * A Dagger factory that builds OrdersDetalisPresenter from a DataManager provider. get() asks the
 * provider for a DataManager on each call and returns a new presenter. create and newInstance
 * offer the same steps statically.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class OrdersDetalisPresenter_Factory implements Factory<OrdersDetalisPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrdersDetalisPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrdersDetalisPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static OrdersDetalisPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrdersDetalisPresenter_Factory(dataManagerProvider);
  }

  public static OrdersDetalisPresenter newInstance(DataManager dataManager) {
    return new OrdersDetalisPresenter(dataManager);
  }
}
