/*
 * Dagger factory for RegisterCustomerPresenter. get() asks the DataManager provider for an
 * instance on every call and builds a new presenter from it. create wraps a provider, and
 * newInstance builds a presenter straight from a given DataManager without a provider.
 */
package in.dorravel.suprabhat.ui.registration;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class RegisterCustomerPresenter_Factory implements Factory<RegisterCustomerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RegisterCustomerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterCustomerPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RegisterCustomerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RegisterCustomerPresenter_Factory(dataManagerProvider);
  }

  public static RegisterCustomerPresenter newInstance(DataManager dataManager) {
    return new RegisterCustomerPresenter(dataManager);
  }
}
