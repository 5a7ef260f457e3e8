/*
 * Fills the activity's injected fields from two providers. It sets the preferences helper through
 * the base activity's injector first, then the presenter. Each injectMembers call asks both
 * providers for a value, so the providers' scoping decides whether instances are shared.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class UnpaidListActivity_MembersInjector
    implements MembersInjector<UnpaidListActivity> {
  /**
   * Supplies the base-class field, which is set by delegating to BaseActivity_MembersInjector.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UnPaidListPresenter> mPresenterProvider;

  public UnpaidListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UnPaidListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnpaidListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UnPaidListPresenter> mPresenterProvider) {
    return new UnpaidListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * The base-class field is set before the subclass field, the same order for every injection.
   */
  @Override
  public void injectMembers(UnpaidListActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why mPresenter is not private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.unpaiddetails.UnpaidListActivity.mPresenter")
  public static void injectMPresenter(
      UnpaidListActivity instance, UnPaidListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
