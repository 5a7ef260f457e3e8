/*
 * Builds CustomerApprovalListPresenter instances for Dagger. get() creates a new presenter on each
 * call and passes it the DataManager the provider returns, while newInstance lets a caller build
 * one directly from a DataManager.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CustomerApprovalListPresenter_Factory implements Factory<CustomerApprovalListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CustomerApprovalListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomerApprovalListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CustomerApprovalListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CustomerApprovalListPresenter_Factory(dataManagerProvider);
  }

  public static CustomerApprovalListPresenter newInstance(DataManager dataManager) {
    return new CustomerApprovalListPresenter(dataManager);
  }
}
