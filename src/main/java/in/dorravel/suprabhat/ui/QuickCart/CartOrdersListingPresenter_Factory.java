/*
 * Dagger factory for the orders presenter. create and the constructor only store the DataManager
 * provider. newInstance is the single place the presenter's constructor is called; get() uses it,
 * and so can callers that already hold a DataManager.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

/**
 * Makes a new CartOrdersListingPresenter for each get(), taking the DataManager from its provider
 * at that time.
 */
public final class CartOrdersListingPresenter_Factory implements Factory<CartOrdersListingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CartOrdersListingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CartOrdersListingPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CartOrdersListingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CartOrdersListingPresenter_Factory(dataManagerProvider);
  }

  public static CartOrdersListingPresenter newInstance(DataManager dataManager) {
    return new CartOrdersListingPresenter(dataManager);
  }
}
