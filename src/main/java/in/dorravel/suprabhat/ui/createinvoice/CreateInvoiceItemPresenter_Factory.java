/*
 * Builds CreateInvoiceItemPresenter instances for Dagger from a DataManager provider. get takes a
 * DataManager from the provider on each call and passes it to newInstance, so every call creates a
 * new presenter. Any sharing comes from the scope that wraps this factory.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CreateInvoiceItemPresenter_Factory implements Factory<CreateInvoiceItemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateInvoiceItemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateInvoiceItemPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CreateInvoiceItemPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CreateInvoiceItemPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link CreateInvoiceItemPresenter#CreateInvoiceItemPresenter(DataManager)}. */
  public static CreateInvoiceItemPresenter newInstance(
      DataManager dataManager) {
    return new CreateInvoiceItemPresenter(dataManager);
  }
}
