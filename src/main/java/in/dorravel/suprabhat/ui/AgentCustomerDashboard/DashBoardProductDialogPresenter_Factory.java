/*
 * Builds DashBoardProductDialogPresenter instances for Dagger. get() takes a DataManager from the
 * provider on each call and hands it to newInstance, so every get() returns a new presenter.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class DashBoardProductDialogPresenter_Factory implements Factory<DashBoardProductDialogPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DashBoardProductDialogPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DashBoardProductDialogPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DashBoardProductDialogPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new DashBoardProductDialogPresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates a presenter straight from a given DataManager, without going through a provider.
   */
  public static DashBoardProductDialogPresenter newInstance(DataManager dataManager) {
    return new DashBoardProductDialogPresenter(dataManager);
  }
}
