/*
 * Supplies TargetPresenter instances to Dagger: get takes a DataManager from the held provider on
 * every call and passes it to the constructor, so each call builds a new presenter.
 */
package in.dorravel.suprabhat.ui.targets;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class TargetPresenter_Factory implements Factory<TargetPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TargetPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static TargetPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TargetPresenter_Factory(dataManagerProvider);
  }

  public static TargetPresenter newInstance(DataManager dataManager) {
    return new TargetPresenter(dataManager);
  }

  @Override
  public TargetPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
