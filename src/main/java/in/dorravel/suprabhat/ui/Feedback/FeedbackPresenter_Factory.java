/*
 * Builds FeedbackPresenter instances for dependency injection, taking the DataManager from the
 * injected provider.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FeedbackPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each get() builds a new presenter from whatever DataManager the provider returns at that
    // moment.
    return newInstance(dataManagerProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FeedbackPresenter_Factory(dataManagerProvider);
  }

  public static FeedbackPresenter newInstance(DataManager dataManager) {
    return new FeedbackPresenter(dataManager);
  }
}
