/*
 * Builds CreateInvoicePresenter for Dagger: get() takes a DataManager from the provider and passes
 * it to newInstance, so each get() returns a new presenter. No caching happens in this class.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CreateInvoicePresenter_Factory implements Factory<CreateInvoicePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateInvoicePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateInvoicePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CreateInvoicePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CreateInvoicePresenter_Factory(dataManagerProvider);
  }

  public static CreateInvoicePresenter newInstance(DataManager dataManager) {
    return new CreateInvoicePresenter(dataManager);
  }
}
