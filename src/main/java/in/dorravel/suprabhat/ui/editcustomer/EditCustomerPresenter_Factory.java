/*
 * Dagger factory that builds EditCustomerPresenter from a provider of DataManager.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class EditCustomerPresenter_Factory implements Factory<EditCustomerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EditCustomerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditCustomerPresenter get() {
    // The provider is asked on every call, and each call constructs a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static EditCustomerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EditCustomerPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that has already been resolved, without going through
   * the provider.
   */
  public static EditCustomerPresenter newInstance(DataManager dataManager) {
    return new EditCustomerPresenter(dataManager);
  }
}
