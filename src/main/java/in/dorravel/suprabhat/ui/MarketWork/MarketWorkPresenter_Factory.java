/*
 * Dagger factory for MarketWorkPresenter. Each get() takes a DataManager from the provider and
 * passes it to newInstance, so every call builds a new presenter unless the component caches it.
 * create() wraps a provider for the component to use.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class MarketWorkPresenter_Factory implements Factory<MarketWorkPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MarketWorkPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MarketWorkPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MarketWorkPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MarketWorkPresenter_Factory(dataManagerProvider);
  }

  public static MarketWorkPresenter newInstance(DataManager dataManager) {
    return new MarketWorkPresenter(dataManager);
  }
}
