/*
 * Dagger factory for ChangeSubscriptionsPresenter. get() pulls a DataManager from the provider and
 * passes it to newInstance, which calls the injecting constructor. create wraps a provider in a
 * factory. get() caches nothing, so each call builds a new presenter.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ChangeSubscriptionsPresenter_Factory implements Factory<ChangeSubscriptionsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangeSubscriptionsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangeSubscriptionsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ChangeSubscriptionsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ChangeSubscriptionsPresenter_Factory(dataManagerProvider);
  }

  public static ChangeSubscriptionsPresenter newInstance(
      DataManager dataManager) {
    return new ChangeSubscriptionsPresenter(dataManager);
  }
}
