/*
 * Builds NotificationsPresenter instances for injection. get asks the DataManager provider for a
 * value on every call and passes it to newInstance, so each call constructs a new presenter. Any
 * sharing comes from the scope applied around this factory.
 */
package in.dorravel.suprabhat.ui.notifications;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NotificationsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NotificationsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NotificationsPresenter_Factory(dataManagerProvider);
  }

  public static NotificationsPresenter newInstance(DataManager dataManager) {
    return new NotificationsPresenter(dataManager);
  }
}
