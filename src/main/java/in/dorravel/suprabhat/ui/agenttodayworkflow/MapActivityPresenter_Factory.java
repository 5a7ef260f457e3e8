/*
 * Supplies MapActivityPresenter instances for Dagger. get() pulls a DataManager from the provider
 * and constructs a new presenter on every call.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class MapActivityPresenter_Factory implements Factory<MapActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MapActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MapActivityPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MapActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MapActivityPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter directly from an existing DataManager, without going through a
   * provider.
   */
  public static MapActivityPresenter newInstance(DataManager dataManager) {
    return new MapActivityPresenter(dataManager);
  }
}
