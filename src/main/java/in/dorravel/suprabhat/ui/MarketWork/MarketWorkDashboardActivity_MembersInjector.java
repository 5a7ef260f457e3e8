/*
 * Dagger members injector for MarketWorkDashboardActivity: injectMembers fills the inherited
 * BaseActivity preferences helper first, then the presenter field, each from its own Provider.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class MarketWorkDashboardActivity_MembersInjector implements MembersInjector<MarketWorkDashboardActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<MarketWorkPresenter> mPresenterProvider;

  public MarketWorkDashboardActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MarketWorkPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketWorkDashboardActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MarketWorkPresenter> mPresenterProvider) {
    // Factory entry point that wraps the two providers.
    return new MarketWorkDashboardActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketWorkDashboardActivity instance) {
    // Each get call asks the provider afresh, so the provider's scope decides whether the instance
    // is shared.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.MarketWork.MarketWorkDashboardActivity.presenter")
  public static void injectMPresenter(
      MarketWorkDashboardActivity instance, MarketWorkPresenter mPresenter) {
    // Writes the package-visible presenter field directly, so that field must not be private for
    // this class to compile.
    instance.presenter = mPresenter;
  }
}
