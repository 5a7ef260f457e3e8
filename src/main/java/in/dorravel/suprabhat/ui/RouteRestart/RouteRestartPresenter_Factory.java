/*
 * Creates RouteRestartPresenter instances for the injection graph. It asks the DataManager
 * provider for a value each time get is called.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class RouteRestartPresenter_Factory implements Factory<RouteRestartPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RouteRestartPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteRestartPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RouteRestartPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RouteRestartPresenter_Factory(dataManagerProvider);
  }

  /**
   * A static path for building a presenter from a DataManager already in hand; get also uses it.
   */
  public static RouteRestartPresenter newInstance(DataManager dataManager) {
    return new RouteRestartPresenter(dataManager);
  }
}
