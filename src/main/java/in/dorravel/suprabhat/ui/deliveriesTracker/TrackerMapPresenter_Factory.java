/*
 * Builds TrackerMapPresenter instances for injection. get() takes a DataManager from the provider
 * on every call and constructs a new presenter, create wraps a provider in a factory, and
 * newInstance builds a presenter from a DataManager directly.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class TrackerMapPresenter_Factory implements Factory<TrackerMapPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TrackerMapPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TrackerMapPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static TrackerMapPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TrackerMapPresenter_Factory(dataManagerProvider);
  }

  public static TrackerMapPresenter newInstance(DataManager dataManager) {
    return new TrackerMapPresenter(dataManager);
  }
}
