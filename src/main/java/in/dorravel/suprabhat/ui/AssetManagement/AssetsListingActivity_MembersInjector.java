/*
 * Fills the listing activity's injected fields from two providers: the preferences helper declared
 * on the base activity, and the asset management presenter. Each injectMembers call asks both
 * providers for an instance, base-class field first. Whether those instances are shared depends on
 * the providers' scopes.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AssetsListingActivity_MembersInjector implements MembersInjector<AssetsListingActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AssetManagementPresenter> mPresenterProvider;

  public AssetsListingActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetsListingActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    return new AssetsListingActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetsListingActivity instance) {
    // The base-class field is set through the base injector's static method, then the presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the presenter into the activity's assetManagementPresenter field. The method is static,
   * so it can be called without an injector instance.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AssetManagement.AssetsListingActivity.mPresenter")
  public static void injectMPresenter(AssetsListingActivity instance,
      AssetManagementPresenter mPresenter) {
    instance.assetManagementPresenter = mPresenter;
  }
}
