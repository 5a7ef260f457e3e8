/*
 * Builds a new LedgerListPresenter on each get(), taking a DataManager from its provider every
 * time. newInstance builds one from a DataManager the caller already holds.
 */
package in.dorravel.suprabhat.ui.ledgers;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class LedgerListPresenter_Factory implements Factory<LedgerListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LedgerListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LedgerListPresenter get() {
    // Nothing is cached here, so any reuse of presenters depends on the scope applied where this
    // factory is used.
    return newInstance(dataManagerProvider.get());
  }

  public static LedgerListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LedgerListPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link LedgerListPresenter#LedgerListPresenter(DataManager)}. */
  public static LedgerListPresenter newInstance(DataManager dataManager) {
    return new LedgerListPresenter(dataManager);
  }
}
