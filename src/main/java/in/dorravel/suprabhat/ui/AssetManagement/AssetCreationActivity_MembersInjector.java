/*
 * Fills the injected fields of an AssetCreationActivity from two providers: the preferences helper
 * through the base activity's injector, then the presenter through this class's own static setter.
 * The constructor and create only store the providers. Nothing is fetched until injectMembers
 * runs, and each injection calls get() once on each provider.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AssetCreationActivity_MembersInjector
    implements MembersInjector<AssetCreationActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AssetManagementPresenter> mPresenterProvider;

  public AssetCreationActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetCreationActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    return new AssetCreationActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetCreationActivity instance) {
    // The inherited preferences field is written through the base activity's static setter, not
    // assigned here, and it is set before the presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AssetManagement.AssetCreationActivity.mPresenter")
  public static void injectMPresenter(AssetCreationActivity instance,
      AssetManagementPresenter mPresenter) {
    // This direct assignment means mPresenter must stay non-private and keep its name for this
    // setter to compile.
    instance.mPresenter = mPresenter;
  }
}
