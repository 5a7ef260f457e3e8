/*
 * Fills the injected fields of an AssetManagementActivity from a preferences-helper provider and a
 * presenter provider. Like the asset-creation injector, it sets the inherited preferences field
 * through the base activity's injector first and then the presenter through its own static setter.
 * Providers are only stored at construction and are queried when injectMembers runs.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AssetManagementActivity_MembersInjector
    implements MembersInjector<AssetManagementActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AssetManagementPresenter> mPresenterProvider;

  public AssetManagementActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that returns the same object the public constructor would build, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AssetManagementActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    return new AssetManagementActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetManagementActivity instance) {
    // get() is called on each provider for every injection, so whether an instance is shared
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and keep this name for this
   * setter to compile.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AssetManagement.AssetManagementActivity.mPresenter")
  public static void injectMPresenter(AssetManagementActivity instance,
      AssetManagementPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
