/*
 * Fills a TemperatureEntryActivity's injected fields from two providers: the preferences helper
 * declared on the base activity and the activity's own presenter. Dagger obtains an instance
 * through create and later calls injectMembers, which sets the base-class field first and then the
 * subclass field. Each provider's get() is called at injection time, once per injection.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TemperatureEntryActivity_MembersInjector implements MembersInjector<TemperatureEntryActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

  public TemperatureEntryActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemperatureEntryActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    return new TemperatureEntryActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TemperatureEntryActivity instance) {
    // The base-class field is delegated to BaseActivity_MembersInjector, so this injector does not
    // need to know how that field is declared.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.TemperatureEntryActivity.mPresenter")
  public static void injectMPresenter(
      TemperatureEntryActivity instance, AgentTodayWorkPresenter mPresenter) {
    // Static and writing straight to the package-visible presenter field, so the presenter can be
    // set alone without building a whole injector.
    instance.presenter = mPresenter;
  }
}
