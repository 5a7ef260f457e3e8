/*
 * Supplies OutletsOnMapPresenter instances to Dagger. Each get() pulls a DataManager from the held
 * provider and hands it to newInstance, which constructs a new presenter on every call. Whether
 * the DataManager itself is shared depends on the provider passed to create.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class OutletsOnMapPresenter_Factory implements Factory<OutletsOnMapPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OutletsOnMapPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OutletsOnMapPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static OutletsOnMapPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OutletsOnMapPresenter_Factory(mDataManagerProvider);
  }

  public static OutletsOnMapPresenter newInstance(DataManager mDataManager) {
    return new OutletsOnMapPresenter(mDataManager);
  }
}
