/*
 * Fills the activity's injected fields from two providers: the preferences helper declared by
 * BaseActivity and this screen's presenter. injectMembers sets the base-class field first and the
 * presenter second, calling each provider's get() once per injection.
 */
package in.dorravel.suprabhat.ui.milkcards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class MilkCartViewActivity_MembersInjector implements MembersInjector<MilkCartViewActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MilkCardOrdersViewPresenter> presenterProvider;

  public MilkCartViewActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MilkCardOrdersViewPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MilkCartViewActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MilkCardOrdersViewPresenter> presenterProvider) {
    return new MilkCartViewActivity_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MilkCartViewActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private mPresenter field directly, which requires this class to live in the
   * activity's package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity.mPresenter")
  public static void injectMPresenter(MilkCartViewActivity instance,
      MilkCardOrdersViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
