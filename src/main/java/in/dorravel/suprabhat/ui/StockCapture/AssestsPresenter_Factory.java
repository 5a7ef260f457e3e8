/*
 * Dagger factory that builds an AssestsPresenter. Each get call takes a DataManager from its
 * provider and hands it to newInstance, so every call constructs a new presenter.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AssestsPresenter_Factory implements Factory<AssestsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AssestsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AssestsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AssestsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AssestsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs the presenter directly from a DataManager the caller already holds, bypassing the
   * provider.
   */
  public static AssestsPresenter newInstance(DataManager dataManager) {
    return new AssestsPresenter(dataManager);
  }
}
