package in.dorravel.suprabhat.ui.BVM;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

/**
 * Supplies a new ProductWiseSalesReportPresenter on each get(), asking the provider for the
 * DataManager at that call rather than when the factory is built.
 */
public final class ProductWiseSalesReportPresenter_Factory implements Factory<ProductWiseSalesReportPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProductWiseSalesReportPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductWiseSalesReportPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProductWiseSalesReportPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProductWiseSalesReportPresenter_Factory(dataManagerProvider);
  }

  public static ProductWiseSalesReportPresenter newInstance(DataManager dataManager) {
    return new ProductWiseSalesReportPresenter(dataManager);
  }
}
