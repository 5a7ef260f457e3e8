/*
 * Builds IndentFiltersViewPresenter instances for Dagger. Each call to get() takes a DataManager
 * from the provider and passes it to newInstance, so every call constructs a new presenter; any
 * reuse of one instance must be arranged outside this factory.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class IndentFiltersViewPresenter_Factory implements Factory<IndentFiltersViewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public IndentFiltersViewPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndentFiltersViewPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static IndentFiltersViewPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new IndentFiltersViewPresenter_Factory(dataManagerProvider);
  }

  public static IndentFiltersViewPresenter newInstance(DataManager dataManager) {
    return new IndentFiltersViewPresenter(dataManager);
  }
}
