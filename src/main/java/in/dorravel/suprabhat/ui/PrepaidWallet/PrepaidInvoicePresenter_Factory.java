/*
 * Builds PrepaidInvoicePresenter instances for Dagger: get() asks the DataManager provider for a
 * value on every call and passes it to newInstance.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class PrepaidInvoicePresenter_Factory implements Factory<PrepaidInvoicePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrepaidInvoicePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrepaidInvoicePresenter get() {
    // A new presenter is constructed on each call; the provider decides whether the DataManager is
    // shared.
    return newInstance(dataManagerProvider.get());
  }

  public static PrepaidInvoicePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrepaidInvoicePresenter_Factory(dataManagerProvider);
  }

  public static PrepaidInvoicePresenter newInstance(DataManager dataManager) {
    return new PrepaidInvoicePresenter(dataManager);
  }
}
