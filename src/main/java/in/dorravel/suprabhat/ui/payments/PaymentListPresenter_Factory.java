/*
 * Supplies PaymentListPresenter instances to Dagger. get asks the DataManager provider for a value
 * on every call and passes it to newInstance, so each call builds a fresh presenter rather than
 * reusing one.
 */
package in.dorravel.suprabhat.ui.payments;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class PaymentListPresenter_Factory implements Factory<PaymentListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PaymentListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PaymentListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PaymentListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from a given DataManager without any provider; get routes through here.
   */
  public static PaymentListPresenter newInstance(DataManager dataManager) {
    return new PaymentListPresenter(dataManager);
  }
}
