/*
 * Supplies CartModelPresenter objects to Dagger: get() takes a DataManager from the stored
 * provider and hands it to newInstance, so every call builds a new presenter.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class CartModelPresenter_Factory implements Factory<CartModelPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CartModelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CartModelPresenter get() {
    // The provider is asked at each get() call, not at construction, so the DataManager is
    // resolved only when a presenter is requested.
    return newInstance(mDataManagerProvider.get());
  }

  public static CartModelPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CartModelPresenter_Factory(mDataManagerProvider);
  }

  public static CartModelPresenter newInstance(DataManager mDataManager) {
    return new CartModelPresenter(mDataManager);
  }
}
