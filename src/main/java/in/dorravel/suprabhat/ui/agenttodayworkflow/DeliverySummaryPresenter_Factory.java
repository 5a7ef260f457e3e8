/*
 * Supplies DeliverySummaryPresenter to Dagger. get() pulls a DataManager from the provider on
 * every call and hands it to newInstance, and create wraps a provider into a factory.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new presenter; scoping is left to the component.
 */
public final class DeliverySummaryPresenter_Factory implements Factory<DeliverySummaryPresenter> {
  /**
   * This provider is queried on each get(), so whether presenters share one DataManager depends on
   * how DataManager is bound.
   */
  private final Provider<DataManager> dataManagerProvider;

  public DeliverySummaryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeliverySummaryPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DeliverySummaryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DeliverySummaryPresenter_Factory(dataManagerProvider);
  }

  public static DeliverySummaryPresenter newInstance(DataManager dataManager) {
    return new DeliverySummaryPresenter(dataManager);
  }
}
