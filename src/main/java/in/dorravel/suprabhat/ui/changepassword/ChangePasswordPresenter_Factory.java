/*
 * Builds ChangePasswordPresenter instances for dependency injection. Each get() asks the provider
 * for a DataManager and returns a new presenter. create wraps a provider, and newInstance builds a
 * presenter straight from a DataManager.
 */
package in.dorravel.suprabhat.ui.changepassword;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory(dataManagerProvider);
  }

  public static ChangePasswordPresenter newInstance(DataManager dataManager) {
    return new ChangePasswordPresenter(dataManager);
  }
}
