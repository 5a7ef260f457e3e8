/*
 * Fills the injectable fields of an AgentTodayWorkflowActivity from three Dagger providers: the
 * preferences helper declared on the base activity, plus the two presenters declared on this
 * activity. create and the constructor only store the providers. injectMembers pulls one value
 * from each provider per call and hands it to the static setters, which write the fields directly.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is kept rather than its value, so every injection asks the provider again.
 */
public final class AgentTodayWorkflowActivity_MembersInjector implements MembersInjector<AgentTodayWorkflowActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

  private final Provider<LocationUpdatesPresenter> mPresenterLocationProvider;

  public AgentTodayWorkflowActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentTodayWorkPresenter> mPresenterProvider,
      Provider<LocationUpdatesPresenter> mPresenterLocationProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterLocationProvider = mPresenterLocationProvider;
  }

  public static MembersInjector<AgentTodayWorkflowActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentTodayWorkPresenter> mPresenterProvider,
      Provider<LocationUpdatesPresenter> mPresenterLocationProvider) {
    return new AgentTodayWorkflowActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider, mPresenterLocationProvider);
  }

  @Override
  public void injectMembers(AgentTodayWorkflowActivity instance) {
    // The inherited field is set first, through the base class's own static injector, so base
    // members are filled before this class's own fields.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // get() runs at injection time, so the provider's scope decides whether the activity receives
    // a shared presenter or a new one.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterLocation(instance, mPresenterLocationProvider.get());
  }

  /**
   * The setters are static so other injectors can set these fields without building this injector.
   * The annotation names the field each setter writes.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity.mPresenter")
  public static void injectMPresenter(AgentTodayWorkflowActivity instance,
      AgentTodayWorkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity.mPresenterLocation")
  public static void injectMPresenterLocation(AgentTodayWorkflowActivity instance,
      LocationUpdatesPresenter mPresenterLocation) {
    instance.mPresenterLocation = mPresenterLocation;
  }
}
