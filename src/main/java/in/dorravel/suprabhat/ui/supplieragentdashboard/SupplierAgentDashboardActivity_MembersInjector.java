/*
 * Fills the injectable fields of SupplierAgentDashboardActivity from providers. injectMembers
 * first sets the base activity's preferences helper, then the dashboard presenter, the login
 * presenter and the activity's own preferences helper. Two separate PreferencesHelper providers
 * are held, one for the base-class field and one for preferencesHelper5, so each may yield its own
 * instance depending on how they are bound. The static inject methods each set a single field and
 * can be called directly; create builds the injector from the four providers.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class SupplierAgentDashboardActivity_MembersInjector implements MembersInjector<SupplierAgentDashboardActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SupplierAgentDashboardPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<PreferencesHelper> mPreferenceHelperProvider;

  public SupplierAgentDashboardActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SupplierAgentDashboardPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  @Override
  public void injectMembers(SupplierAgentDashboardActivity instance) {
    // Each provider's get is called once per injection, in the order the fields are set here,
    // starting with the base-class field.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMPreferenceHelper(instance, mPreferenceHelperProvider.get());
  }

  public static MembersInjector<SupplierAgentDashboardActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SupplierAgentDashboardPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider) {
    return new SupplierAgentDashboardActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider, mLoginPresenterProvider, mPreferenceHelperProvider);
  }

  /**
   * The signature names mLoginPresenter while the value goes into the field loginPresenter; the
   * other two static injectors likewise assign to presenter and preferencesHelper5.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity.mLoginPresenter")
  public static void injectMLoginPresenter(SupplierAgentDashboardActivity instance,
      LoginPresenter mLoginPresenter) {
    instance.loginPresenter = mLoginPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity.mPreferenceHelper")
  public static void injectMPreferenceHelper(SupplierAgentDashboardActivity instance,
      PreferencesHelper mPreferenceHelper) {
    instance.preferencesHelper5 = mPreferenceHelper;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity.mPresenter")
  public static void injectMPresenter(SupplierAgentDashboardActivity instance,
      SupplierAgentDashboardPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
