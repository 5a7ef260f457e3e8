/*
 * Fills the injected fields of a TargetsActivity. injectMembers first sets the preferences helper
 * through the base activity's injector, then sets the presenter, taking a fresh value from each
 * provider on every call. The static injectMPresenter lets other injectors set the presenter
 * alone.
 */
package in.dorravel.suprabhat.ui.targets;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TargetsActivity_MembersInjector implements MembersInjector<TargetsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TargetPresenter> mPresenterProvider;

  public TargetsActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TargetPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TargetsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TargetPresenter> mPresenterProvider) {
    return new TargetsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TargetsActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.targets.TargetsActivity.mPresenter")
  public static void injectMPresenter(TargetsActivity instance, TargetPresenter mPresenter) {
    // Assigns the field directly, so presenter must stay visible to this package; neither argument
    // is checked for null.
    instance.presenter = mPresenter;
  }
}
