/*
 * Dagger factory for ReceiptFragmentPresenter: on every call, get() pulls a DataManager from the
 * provider and builds a new presenter. The static create and newInstance methods give the same
 * construction without an instance.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ReceiptFragmentPresenter_Factory implements Factory<ReceiptFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReceiptFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReceiptFragmentPresenter get() {
    // A new presenter is built on each call; any reuse depends on the injection scope.
    return newInstance(dataManagerProvider.get());
  }

  public static ReceiptFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReceiptFragmentPresenter_Factory(dataManagerProvider);
  }

  public static ReceiptFragmentPresenter newInstance(DataManager dataManager) {
    return new ReceiptFragmentPresenter(dataManager);
  }
}
