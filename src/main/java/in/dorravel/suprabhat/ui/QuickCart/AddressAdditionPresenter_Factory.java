/*
 * Supplies AddressAdditionPresenter instances for dependency injection. Each call to get pulls a
 * DataManager from the stored provider and passes it to newInstance, which builds a new presenter
 * around it. The static create and newInstance methods build the factory or a presenter directly.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AddressAdditionPresenter_Factory implements Factory<AddressAdditionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressAdditionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressAdditionPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static AddressAdditionPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AddressAdditionPresenter_Factory(mDataManagerProvider);
  }

  public static AddressAdditionPresenter newInstance(DataManager dataManager) {
    return new AddressAdditionPresenter(dataManager);
  }
}
