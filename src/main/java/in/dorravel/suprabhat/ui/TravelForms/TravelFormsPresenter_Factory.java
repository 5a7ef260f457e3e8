/*
 * Makes a new TravelFormsPresenter on every call to get, passing it the DataManager taken from the
 * provider. No instance is cached here.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class TravelFormsPresenter_Factory implements Factory<TravelFormsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TravelFormsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TravelFormsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static TravelFormsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TravelFormsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter directly from a DataManager, without going through a
   * provider.
   */
  public static TravelFormsPresenter newInstance(DataManager dataManager) {
    return new TravelFormsPresenter(dataManager);
  }
}
