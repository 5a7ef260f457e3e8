/*
 * Fills the injected fields of CustomerDashboardActivity from four Providers. injectMembers first
 * sets the preferences helper declared on the base activity through BaseActivity_MembersInjector.
 * It then sets the dashboard presenter, a second PreferencesHelper and the login presenter on the
 * activity's own fields. Each Provider is asked for one value per injection call, so whether the
 * two PreferencesHelper values are the same object depends on how those providers are scoped.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class CustomerDashboardActivity_MembersInjector implements MembersInjector<CustomerDashboardActivity> {
  /**
   * Feeds the base-activity field, while mPreferenceHelperProvider feeds the activity's own
   * preferenceHelper field, although both supply PreferencesHelper.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerDashboardPresenter> mPresenterProvider;

  private final Provider<PreferencesHelper> mPreferenceHelperProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public CustomerDashboardActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerDashboardPresenter> mPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; swapping the two PreferencesHelper
   * providers would still compile but fill the other field.
   */
  public static MembersInjector<CustomerDashboardActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerDashboardPresenter> mPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new CustomerDashboardActivity_MembersInjector(
        mPreferencesHelperProvider,
        mPresenterProvider,
        mPreferenceHelperProvider,
        mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDashboardActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferenceHelper(instance, mPreferenceHelperProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  /**
   * These methods are static so a single field can be set without an injector instance, and each
   * takes a value already obtained rather than a Provider.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity.mPresenter")
  public static void injectMPresenter(
      CustomerDashboardActivity instance, CustomerDashboardPresenter mPresenter) {
    instance.dashboardPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity.mPreferenceHelper")
  public static void injectMPreferenceHelper(
      CustomerDashboardActivity instance, PreferencesHelper mPreferenceHelper) {
    instance.preferenceHelper = mPreferenceHelper;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity.mLoginPresenter")
  public static void injectMLoginPresenter(
      CustomerDashboardActivity instance, LoginPresenter mLoginPresenter) {
    instance.loginPresenter = mLoginPresenter;
  }
}
