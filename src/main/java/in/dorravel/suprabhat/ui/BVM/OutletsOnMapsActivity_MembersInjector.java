/*
 * Fills the injected fields of an OutletsOnMapsActivity from two providers. injectMembers first
 * sets the base-activity preferences helper through BaseActivity_MembersInjector, then the
 * screen's presenter. Each value is fetched from its provider at the moment of injection. The
 * static injectMPresenter writes the activity field directly, so it also serves callers that
 * already hold a presenter.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OutletsOnMapsActivity_MembersInjector implements MembersInjector<OutletsOnMapsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<OutletsOnMapPresenter> mPresenterProvider;

  public OutletsOnMapsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<OutletsOnMapPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutletsOnMapsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<OutletsOnMapPresenter> mPresenterProvider) {
    return new OutletsOnMapsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OutletsOnMapsActivity instance) {
    // The superclass field is set before the subclass's own field, and each provider is asked once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.OutletsOnMapsActivity.mPresenter")
  public static void injectMPresenter(OutletsOnMapsActivity instance,
      OutletsOnMapPresenter mPresenter) {
    // Plain field assignment, so mPresenter must stay visible to this package in
    // OutletsOnMapsActivity.
    instance.mPresenter = mPresenter;
  }
}
