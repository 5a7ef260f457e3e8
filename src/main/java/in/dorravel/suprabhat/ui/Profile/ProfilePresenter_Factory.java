/*
 * Builds ProfilePresenter instances from a DataManager provider. get() asks the provider for a
 * DataManager on every call and constructs a new presenter each time, while newInstance constructs
 * one directly from a given DataManager.
 */
package in.dorravel.suprabhat.ui.Profile;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory(dataManagerProvider);
  }

  public static ProfilePresenter newInstance(DataManager dataManager) {
    return new ProfilePresenter(dataManager);
  }
}
