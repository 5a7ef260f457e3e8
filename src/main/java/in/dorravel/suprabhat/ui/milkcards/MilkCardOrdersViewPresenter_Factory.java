/*
 * Builds MilkCardOrdersViewPresenter instances for dependency injection. get() takes a DataManager
 * from its provider and passes it to newInstance, which calls the presenter's constructor, so
 * every get() returns a new presenter. create only wraps the provider and builds nothing until
 * get() is called.
 */
package in.dorravel.suprabhat.ui.milkcards;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class MilkCardOrdersViewPresenter_Factory implements Factory<MilkCardOrdersViewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MilkCardOrdersViewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MilkCardOrdersViewPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static MilkCardOrdersViewPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new MilkCardOrdersViewPresenter_Factory(mDataManagerProvider);
  }

  public static MilkCardOrdersViewPresenter newInstance(DataManager mDataManager) {
    return new MilkCardOrdersViewPresenter(mDataManager);
  }
}
