/*
 * Supplies customertransactions.TransactionsPresenter instances to Dagger. Each get call builds a
 * new presenter from the DataManager the provider returns at that moment; reuse of one instance
 * comes from the scope that wraps this factory.
 */
package in.dorravel.suprabhat.ui.customertransactions;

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

  public static TransactionsPresenter newInstance(DataManager dataManager) {
    return new TransactionsPresenter(dataManager);
  }
}
