/*
 * Builds PrepaidWalletPresenter instances for Dagger: get() pulls a DataManager from the supplied
 * provider on every call and hands it to newInstance.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class PrepaidWalletPresenter_Factory implements Factory<PrepaidWalletPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrepaidWalletPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrepaidWalletPresenter get() {
    // Each call constructs a new presenter; sharing of the DataManager is left to the provider.
    return newInstance(dataManagerProvider.get());
  }

  public static PrepaidWalletPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PrepaidWalletPresenter_Factory(dataManagerProvider);
  }

  public static PrepaidWalletPresenter newInstance(DataManager dataManager) {
    return new PrepaidWalletPresenter(dataManager);
  }
}
