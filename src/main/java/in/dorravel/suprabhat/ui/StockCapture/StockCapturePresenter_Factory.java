/*
 * Dagger factory that builds StockCapturePresenter from a DataManager provider. The provider is
 * asked for a DataManager on each get call, and each get returns a new presenter.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class StockCapturePresenter_Factory implements Factory<StockCapturePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StockCapturePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Resolves the dependency at call time rather than at construction.
   */
  @Override
  public StockCapturePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StockCapturePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StockCapturePresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path used when the caller already holds a DataManager.
   */
  public static StockCapturePresenter newInstance(DataManager dataManager) {
    return new StockCapturePresenter(dataManager);
  }
}
