/*
 * Creates PrerequisitesPresenter objects for Dagger injection. It keeps a Provider of DataManager,
 * and each get() asks that provider for a DataManager and passes it to a new presenter, so every
 * call yields a fresh presenter. create and newInstance are static shortcuts for the same two
 * steps.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class PrerequisitesPresenter_Factory implements Factory<PrerequisitesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrerequisitesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrerequisitesPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static PrerequisitesPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrerequisitesPresenter_Factory(mDataManagerProvider);
  }

  public static PrerequisitesPresenter newInstance(DataManager mDataManager) {
    return new PrerequisitesPresenter(mDataManager);
  }
}
