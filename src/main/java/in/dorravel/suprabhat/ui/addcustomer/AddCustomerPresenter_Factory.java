/*
 * Dagger factory that builds AddCustomerPresenter from a DataManager provider. get() asks the
 * provider for a DataManager on every call and passes it to newInstance, so each call returns a
 * new presenter. create() and newInstance() let callers build the factory or the presenter
 * directly.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AddCustomerPresenter_Factory implements Factory<AddCustomerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddCustomerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddCustomerPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AddCustomerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddCustomerPresenter_Factory(dataManagerProvider);
  }

  public static AddCustomerPresenter newInstance(DataManager dataManager) {
    return new AddCustomerPresenter(dataManager);
  }
}
