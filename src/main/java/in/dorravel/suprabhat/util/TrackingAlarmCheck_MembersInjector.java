/*
 * Dagger member injector that fills TrackingAlarmCheck's mPresenter field with a value from the
 * supplied provider. Each injectMembers call asks the provider for a value and passes it to
 * injectMPresenter.
 */
package in.dorravel.suprabhat.util;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;

import javax.inject.Provider;

public final class TrackingAlarmCheck_MembersInjector implements MembersInjector<TrackingAlarmCheck> {
  private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

  public TrackingAlarmCheck_MembersInjector(
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackingAlarmCheck> create(
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    return new TrackingAlarmCheck_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackingAlarmCheck instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.util.TrackingAlarmCheck.mPresenter")
  public static void injectMPresenter(TrackingAlarmCheck instance,
      AgentTodayWorkPresenter mPresenter) {
    // Assigns the package-private field directly, which works only because this class is in the
    // same package as TrackingAlarmCheck.
    instance.mPresenter = mPresenter;
  }
}
