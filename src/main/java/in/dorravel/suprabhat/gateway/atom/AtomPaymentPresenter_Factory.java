/*
 * Builds AtomPaymentPresenter instances for Dagger: get() takes a DataManager from the held
 * provider on each call and passes it to the constructor.
 */
package in.dorravel.suprabhat.gateway.atom;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AtomPaymentPresenter_Factory implements Factory<AtomPaymentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AtomPaymentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AtomPaymentPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AtomPaymentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AtomPaymentPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a DataManager.
   */
  public static AtomPaymentPresenter newInstance(DataManager dataManager) {
    return new AtomPaymentPresenter(dataManager);
  }
}
