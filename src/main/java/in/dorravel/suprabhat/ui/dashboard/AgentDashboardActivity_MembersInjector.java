/*
 * Fills the injectable fields of an AgentDashboardActivity from four Dagger providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each
 * provider and writes it: first the preferences field set through BaseActivity_MembersInjector,
 * then the dashboard presenter, the login presenter and a second preferences field, each through a
 * static inject method. Each static method can also be called on its own to set a single field.
 */
package in.dorravel.suprabhat.ui.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class AgentDashboardActivity_MembersInjector implements MembersInjector<AgentDashboardActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AgentDashboardPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  /**
   * Kept apart from mPreferencesHelperProvider even though both yield PreferencesHelper; whether
   * the two fields end up holding the same object depends on how the providers are scoped.
   */
  private final Provider<PreferencesHelper> mPreferenceHelperProvider;

  public AgentDashboardActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentDashboardPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  public static MembersInjector<AgentDashboardActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentDashboardPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider) {
    return new AgentDashboardActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider, mLoginPresenterProvider, mPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AgentDashboardActivity instance) {
    // The base-class field is set before the subclass fields, and get() runs once per call to
    // injectMembers.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMPreferenceHelper(instance, mPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity.agentDashboardPresenter")
  public static void injectMPresenter(AgentDashboardActivity instance,
      AgentDashboardPresenter mPresenter) {
    // Writes the field directly, so agentDashboardPresenter cannot be private, and the field name
    // differs from the method's name.
    instance.agentDashboardPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity.loginPresenter")
  public static void injectMLoginPresenter(AgentDashboardActivity instance,
      LoginPresenter mLoginPresenter) {
    instance.loginPresenter = mLoginPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity.prefsHelper")
  public static void injectMPreferenceHelper(AgentDashboardActivity instance,
      PreferencesHelper mPreferenceHelper) {
    // Same direct write as above, into prefsHelper.
    instance.prefsHelper = mPreferenceHelper;
  }
}
