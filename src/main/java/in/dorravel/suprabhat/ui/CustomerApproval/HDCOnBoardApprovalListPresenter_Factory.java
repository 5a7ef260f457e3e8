/*
 * Builds HDCOnBoardApprovalListPresenter for Dagger, either through get() using the DataManager
 * provider or directly through newInstance.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class HDCOnBoardApprovalListPresenter_Factory implements Factory<HDCOnBoardApprovalListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HDCOnBoardApprovalListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HDCOnBoardApprovalListPresenter get() {
    // Asks the provider for a DataManager on each call and always constructs a new presenter, so
    // no two get() calls share one.
    return newInstance(dataManagerProvider.get());
  }

  public static HDCOnBoardApprovalListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new HDCOnBoardApprovalListPresenter_Factory(dataManagerProvider);
  }

  public static HDCOnBoardApprovalListPresenter newInstance(DataManager dataManager) {
    return new HDCOnBoardApprovalListPresenter(dataManager);
  }
}
