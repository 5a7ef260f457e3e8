/*
 * Supplies TransactionsPresenter instances to Dagger. Each get call builds a new presenter from
 * the DataManager the provider returns at that moment. Any reuse of a single instance therefore
 * comes from whatever scope wraps this factory, not from the factory itself.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class TransactionsPresenter_Factory implements Factory<TransactionsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TransactionsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransactionsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static TransactionsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TransactionsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets a caller build a presenter from an explicit DataManager without going through a Provider.
   */
  public static TransactionsPresenter newInstance(DataManager dataManager) {
    return new TransactionsPresenter(dataManager);
  }
}
