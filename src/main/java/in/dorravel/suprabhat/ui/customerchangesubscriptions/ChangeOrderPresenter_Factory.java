/*
 * Dagger factory for ChangeOrderPresenter. get pulls a DataManager from the stored provider and
 * passes it to newInstance, so each get call builds a new presenter; create and newInstance are
 * the static entry points.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ChangeOrderPresenter_Factory implements Factory<ChangeOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangeOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangeOrderPresenter get() {
    // A fresh DataManager lookup and a new presenter on every call; nothing is cached in this
    // class.
    return newInstance(dataManagerProvider.get());
  }

  public static ChangeOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChangeOrderPresenter_Factory(dataManagerProvider);
  }

  public static ChangeOrderPresenter newInstance(DataManager dataManager) {
    return new ChangeOrderPresenter(dataManager);
  }
}
