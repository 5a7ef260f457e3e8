/*
 * Supplies SEListingNotesPresenter instances to the injection graph, building each one from a
 * DataManager taken from the held provider.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SEListingNotesPresenter_Factory implements Factory<SEListingNotesPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SEListingNotesPresenter_Factory(Provider<DataManager> dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SEListingNotesPresenter get() {
    // The provider is asked on every call, and a new presenter is constructed each time.
    return newInstance(dataManagerProvider.get());
  }

  public static SEListingNotesPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SEListingNotesPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager the caller has already resolved.
   */
  public static SEListingNotesPresenter newInstance(DataManager dataManager) {
    return new SEListingNotesPresenter(dataManager);
  }
}
