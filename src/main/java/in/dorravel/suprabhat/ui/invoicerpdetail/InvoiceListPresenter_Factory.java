/*
 * Builds InvoiceListPresenter instances for injection. get asks the DataManager provider for a
 * value and passes it to newInstance, which calls the presenter's constructor. create wraps a
 * provider in a new factory, so the DataManager is fetched when get runs, not when the factory is
 * made.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InvoiceListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static InvoiceListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InvoiceListPresenter_Factory(dataManagerProvider);
  }

  public static InvoiceListPresenter newInstance(DataManager dataManager) {
    return new InvoiceListPresenter(dataManager);
  }
}
