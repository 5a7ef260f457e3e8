/*
 * Dagger factory that builds a BVMPresenter from a DataManager provider; get asks the provider on
 * every call and returns a new presenter each time, because this class caches nothing.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class BVMPresenter_Factory implements Factory<BVMPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BVMPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BVMPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static BVMPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BVMPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets callers that already hold a DataManager build the presenter without a provider.
   */
  public static BVMPresenter newInstance(DataManager mDataManager) {
    return new BVMPresenter(mDataManager);
  }
}
