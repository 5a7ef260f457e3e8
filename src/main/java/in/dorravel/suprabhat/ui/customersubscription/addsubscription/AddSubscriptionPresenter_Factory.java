/*
 * Builds the presenter for injection. Each call to get pulls a DataManager from the provider and
 * passes it to the constructor.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class AddSubscriptionPresenter_Factory implements Factory<AddSubscriptionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddSubscriptionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddSubscriptionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AddSubscriptionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AddSubscriptionPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter from a DataManager directly, without going through a
   * provider.
   */
  public static AddSubscriptionPresenter newInstance(DataManager dataManager) {
    return new AddSubscriptionPresenter(dataManager);
  }
}
