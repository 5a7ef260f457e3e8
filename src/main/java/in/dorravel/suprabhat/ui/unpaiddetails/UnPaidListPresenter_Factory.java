/*
 * Dagger factory for UnPaidListPresenter. get pulls a DataManager from the provider on each call
 * and passes it to newInstance, which calls the @Inject constructor directly, so each get call
 * builds a new presenter.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class UnPaidListPresenter_Factory implements Factory<UnPaidListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UnPaidListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UnPaidListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UnPaidListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UnPaidListPresenter_Factory(dataManagerProvider);
  }

  public static UnPaidListPresenter newInstance(DataManager dataManager) {
    return new UnPaidListPresenter(dataManager);
  }
}
