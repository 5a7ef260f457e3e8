/*
 * Builds CustomersDownloadPresenter instances for the dependency graph. Each get() pulls a
 * DataManager from the stored provider and passes it to newInstance, which calls the injected
 * constructor. create wraps a provider in a new factory.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomersDownloadPresenter_Factory implements Factory<CustomersDownloadPresenter> {
  // Consulted on every get(), so each presenter receives whatever DataManager the provider yields
  // at that moment.
  private final Provider<DataManager> mDataManagerProvider;

  public CustomersDownloadPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CustomersDownloadPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static CustomersDownloadPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CustomersDownloadPresenter_Factory(mDataManagerProvider);
  }

  public static CustomersDownloadPresenter newInstance(DataManager dataManager) {
    return new CustomersDownloadPresenter(dataManager);
  }
}
