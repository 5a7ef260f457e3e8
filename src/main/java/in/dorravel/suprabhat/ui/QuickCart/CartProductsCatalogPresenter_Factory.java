/*
 * Builds CartProductsCatalogPresenter instances for Dagger: create wraps a DataManager provider,
 * and get() pulls a DataManager from it and passes it to the presenter's @Inject constructor
 * through newInstance.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CartProductsCatalogPresenter_Factory implements Factory<CartProductsCatalogPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CartProductsCatalogPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CartProductsCatalogPresenter get() {  
    // No instance is kept here, so each get() fetches a DataManager and constructs a new
    // presenter.
    return newInstance(mDataManagerProvider.get());
  }

  public static CartProductsCatalogPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new CartProductsCatalogPresenter_Factory(mDataManagerProvider);
  }

  public static CartProductsCatalogPresenter newInstance(DataManager dataManager) {
    return new CartProductsCatalogPresenter(dataManager);
  }
}
