/*
 * Dagger factory that builds a SupplierPaymentPresenter from a provided DataManager, either
 * through get() or the static newInstance.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SupplierPaymentPresenter_Factory implements Factory<SupplierPaymentPresenter> {
  /**
   * Queried on every get(), so each call may hand the presenter a fresh DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SupplierPaymentPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SupplierPaymentPresenter get() {  
    // Builds a new presenter on each call; this factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static SupplierPaymentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new SupplierPaymentPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SupplierPaymentPresenter#SupplierPaymentPresenter(DataManager)}. */
  public static SupplierPaymentPresenter newInstance(DataManager dataManager) {  
    return new SupplierPaymentPresenter(dataManager);
  }
}
