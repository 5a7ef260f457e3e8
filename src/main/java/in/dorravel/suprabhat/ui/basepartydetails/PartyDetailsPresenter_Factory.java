/*
 * Builds PartyDetailsPresenter instances for Dagger injection, asking the held provider for a
 * DataManager on every get(). create wraps a provider in a factory, while newInstance builds a
 * presenter directly from a DataManager already in hand.
 */
package in.dorravel.suprabhat.ui.basepartydetails;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class PartyDetailsPresenter_Factory implements Factory<PartyDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PartyDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PartyDetailsPresenter get() {
    // Whether successive calls receive the same DataManager depends on how the provider's binding
    // is scoped.
    return newInstance(dataManagerProvider.get());
  }

  public static PartyDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PartyDetailsPresenter_Factory(dataManagerProvider);
  }

  public static PartyDetailsPresenter newInstance(DataManager dataManager) {
    return new PartyDetailsPresenter(dataManager);
  }
}
