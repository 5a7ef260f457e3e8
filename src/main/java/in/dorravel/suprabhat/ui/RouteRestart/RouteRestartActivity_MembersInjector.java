/*
 * Fills a RouteRestartActivity's fields from two providers: the preferences helper declared on
 * BaseActivity and the screen's presenter. injectMembers asks each provider for a value on every
 * call and assigns it, base-class field first. create and the constructor only store the
 * providers.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RouteRestartActivity_MembersInjector implements MembersInjector<RouteRestartActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<RouteRestartPresenter> mPresenterProvider;

  public RouteRestartActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RouteRestartPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteRestartActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RouteRestartPresenter> mPresenterProvider) {
    return new RouteRestartActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteRestartActivity instance) {
    // The BaseActivity field is set through the base injector's static helper, so both levels of
    // the class hierarchy are filled in one pass.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible mPresenter field directly. The annotation records which field this
   * method fills.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.RouteRestart.RouteRestartActivity.mPresenter")
  public static void injectMPresenter(RouteRestartActivity instance, RouteRestartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
