/*
 * Builds CartIndividualOrdersViewPresenter objects for Dagger. get() takes a fresh DataManager
 * from the provider on every call and hands it to newInstance, which runs the presenter's injected
 * constructor. create only wraps the provider and performs no lookup.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CartIndividualOrdersViewPresenter_Factory implements Factory<CartIndividualOrdersViewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CartIndividualOrdersViewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CartIndividualOrdersViewPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static CartIndividualOrdersViewPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CartIndividualOrdersViewPresenter_Factory(mDataManagerProvider);
  }

  public static CartIndividualOrdersViewPresenter newInstance(DataManager mDataManager) {
    return new CartIndividualOrdersViewPresenter(mDataManager);
  }
}
