/*
 * Fills the injected fields of a SplashActivity from three providers. The preferences helper goes
 * through BaseActivity_MembersInjector and the two presenters go through the static setters below.
 * create and the constructor only store the providers; nothing is resolved until injectMembers,
 * which calls get() on each provider every time it runs, so whether instances are shared depends
 * on the providers' scopes.
 */
package in.dorravel.suprabhat.ui.splash;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SplashActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is filled first, then the splash-specific presenters.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * Static, so a caller holding an already resolved presenter can write it straight into
   * splashPresenter.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.splash.SplashActivity.mPresenter")
  public static void injectMPresenter(
      SplashActivity instance, SplashPresenter mPresenter) {
    instance.splashPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.splash.SplashActivity.loginPresenter")
  public static void injectLoginPresenter(
      SplashActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
