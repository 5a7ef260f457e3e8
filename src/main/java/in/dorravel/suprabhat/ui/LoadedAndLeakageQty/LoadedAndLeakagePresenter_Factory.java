/*
 * Builds LoadedAndLeakagePresenter instances for dependency injection. get asks the DataManager
 * provider for a value on each call and passes it to newInstance, so every call yields a new
 * presenter. create wraps a provider, and newInstance builds a presenter directly from a
 * DataManager.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class LoadedAndLeakagePresenter_Factory implements Factory<LoadedAndLeakagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoadedAndLeakagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoadedAndLeakagePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LoadedAndLeakagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoadedAndLeakagePresenter_Factory(dataManagerProvider);
  }

  public static LoadedAndLeakagePresenter newInstance(DataManager dataManager) {
    return new LoadedAndLeakagePresenter(dataManager);
  }
}
