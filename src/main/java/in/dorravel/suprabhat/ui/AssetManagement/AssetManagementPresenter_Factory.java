/*
 * Builds AssetManagementPresenter instances for Dagger from a DataManager provider. get() asks the
 * provider for a DataManager and constructs a new presenter on every call. create builds the
 * factory from the provider, and newInstance builds a presenter directly from a DataManager.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

/**
 * A {@linkplain Factory factory} for creating instances of {@link AssetManagementPresenter}.
 */
public final class AssetManagementPresenter_Factory
        implements Factory<AssetManagementPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AssetManagementPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AssetManagementPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static AssetManagementPresenter_Factory create(
          Provider<DataManager> mDataManagerProvider) {
    return new AssetManagementPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link AssetManagementPresenter#AssetManagementPresenter(DataManager)}. */
  public static AssetManagementPresenter newInstance(DataManager mDataManager) {
    return new AssetManagementPresenter(mDataManager);
  }
}
