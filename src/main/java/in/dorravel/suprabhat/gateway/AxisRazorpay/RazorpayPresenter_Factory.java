/*
 * Dagger factory for the presenter. get builds a new instance from the provided DataManager each
 * time, and newInstance calls the constructor directly.
 */
package in.dorravel.suprabhat.gateway.AxisRazorpay;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class RazorpayPresenter_Factory implements Factory<RazorpayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RazorpayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RazorpayPresenter get() {
    // No caching happens here, so two get calls give two separate presenters.
    return newInstance(dataManagerProvider.get());
  }

  public static RazorpayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RazorpayPresenter_Factory(dataManagerProvider);
  }

  public static RazorpayPresenter newInstance(DataManager dataManager) {
    return new RazorpayPresenter(dataManager);
  }
}
