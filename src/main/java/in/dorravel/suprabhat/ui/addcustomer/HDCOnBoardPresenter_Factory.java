/*
 * Dagger factory for HDCOnBoardPresenter. get() draws a DataManager from its provider and builds a
 * new presenter on every call. newInstance builds one from a DataManager the caller already has.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class HDCOnBoardPresenter_Factory implements Factory<HDCOnBoardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HDCOnBoardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HDCOnBoardPresenter get() {
    // No caching happens here: each call makes a new presenter, and any reuse depends on scoping
    // outside this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static HDCOnBoardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HDCOnBoardPresenter_Factory(dataManagerProvider);
  }

  public static HDCOnBoardPresenter newInstance(DataManager dataManager) {
    return new HDCOnBoardPresenter(dataManager);
  }
}
