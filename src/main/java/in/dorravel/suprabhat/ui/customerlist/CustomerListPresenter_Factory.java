/*
 * Dagger factory for CustomerListPresenter. get() asks the provider for a DataManager and builds a
 * presenter with it. create and newInstance are the static entry points Dagger calls.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new presenter from the DataManager the provider supplies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerListPresenter_Factory implements Factory<CustomerListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerListPresenter get() {
    // Nothing is cached here, so each call builds a new presenter; sharing one instance depends on
    // the scope around this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CustomerListPresenter_Factory(dataManagerProvider);
  }

  public static CustomerListPresenter newInstance(DataManager dataManager) {
    return new CustomerListPresenter(dataManager);
  }
}
