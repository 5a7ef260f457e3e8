/*
 * Builds a BVMDeliveriesPresenter from a DataManager provider. get pulls a data manager on each
 * call and passes it to newInstance, so every get returns a new presenter.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class BVMDeliveriesPresenter_Factory implements Factory<BVMDeliveriesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BVMDeliveriesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BVMDeliveriesPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static BVMDeliveriesPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new BVMDeliveriesPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets callers build the presenter from a data manager without a provider.
   */
  public static BVMDeliveriesPresenter newInstance(DataManager mDataManager) {
    return new BVMDeliveriesPresenter(mDataManager);
  }
}
