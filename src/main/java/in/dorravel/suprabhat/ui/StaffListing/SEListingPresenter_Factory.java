/*
 * Supplies SEListingPresenter instances, each constructed from a DataManager taken from the held
 * provider.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SEListingPresenter_Factory implements Factory<SEListingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SEListingPresenter_Factory(Provider<DataManager> dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SEListingPresenter get() {
    // Calls the provider on every get and constructs a new presenter each time, so a caller that
    // needs one shared instance must keep it.
    return newInstance(dataManagerProvider.get());
  }

  public static SEListingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SEListingPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter from a DataManager the caller has already resolved, bypassing the
   * provider.
   */
  public static SEListingPresenter newInstance(DataManager dataManager) {
    return new SEListingPresenter(dataManager);
  }
}
