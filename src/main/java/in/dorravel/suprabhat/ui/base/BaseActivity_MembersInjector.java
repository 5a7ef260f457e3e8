/*
 * Sets the mPreferencesHelper field of a BaseActivity. injectMembers takes a value from the
 * provider on each call and hands it to the static injectMPreferencesHelper, which writes the
 * field directly.
 */
package in.dorravel.suprabhat.ui.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public BaseActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new BaseActivity_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it works without a setter; the annotation names
   * the field it fills.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.base.BaseActivity.mPreferencesHelper")
  public static void injectMPreferencesHelper(BaseActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
