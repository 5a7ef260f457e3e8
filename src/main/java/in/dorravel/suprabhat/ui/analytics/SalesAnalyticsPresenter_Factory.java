/*
 * Builds SalesAnalyticsPresenter objects for Dagger. get() takes a DataManager from the held
 * provider on each call and passes it to newInstance, so every get() returns a new presenter.
 * create() only wraps the provider, and newInstance builds a presenter from a DataManager the
 * caller already holds.
 */
package in.dorravel.suprabhat.ui.analytics;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SalesAnalyticsPresenter_Factory implements Factory<SalesAnalyticsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SalesAnalyticsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SalesAnalyticsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SalesAnalyticsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SalesAnalyticsPresenter_Factory(dataManagerProvider);
  }

  public static SalesAnalyticsPresenter newInstance(DataManager dataManager) {
    return new SalesAnalyticsPresenter(dataManager);
  }
}
