/*
 * Fills a TemperatureListingActivity's injected fields from two providers: the preferences helper
 * declared on the base activity and the activity's presenter. Dagger obtains it through create and
 * later calls injectMembers, which sets the base-class field first and then the subclass field.
 * The providers are queried at injection time, once per call.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TemperatureListingActivity_MembersInjector implements MembersInjector<TemperatureListingActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

  public TemperatureListingActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemperatureListingActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    return new TemperatureListingActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TemperatureListingActivity instance) {
    // Delegates the base-class field to BaseActivity_MembersInjector, so that field's handling
    // stays in one place.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureListingActivity.mPresenter")
  public static void injectMPresenter(
      TemperatureListingActivity instance, AgentTodayWorkPresenter mPresenter) {
    // Writes straight to the package-visible presenter field, so it can also be used alone to set
    // just the presenter.
    instance.presenter = mPresenter;
  }
}
