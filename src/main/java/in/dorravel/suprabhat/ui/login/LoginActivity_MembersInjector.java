/*
 * Dagger member injector for LoginActivity: injectMembers takes one value from each provider and
 * writes it into the activity. The preferences helper goes through the base activity's injector
 * and the presenter through injectMPresenter.
 */
package in.dorravel.suprabhat.ui.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The preferences helper is a field of the base activity, so its write is handed to the base
    // activity's injector instead of being done here.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.login.LoginActivity.mPresenter")
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
