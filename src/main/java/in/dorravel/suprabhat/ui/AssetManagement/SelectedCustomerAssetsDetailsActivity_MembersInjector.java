/*
 * Fills the injected fields of SelectedCustomerAssetsDetailsActivity from two providers: the
 * preferences helper declared in BaseActivity and the presenter. Each injectMembers call pulls one
 * value from each provider and assigns it straight to its field.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectedCustomerAssetsDetailsActivity_MembersInjector implements MembersInjector<SelectedCustomerAssetsDetailsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AssetManagementPresenter> mPresenterProvider;

  public SelectedCustomerAssetsDetailsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectedCustomerAssetsDetailsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AssetManagementPresenter> mPresenterProvider) {
    return new SelectedCustomerAssetsDetailsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectedCustomerAssetsDetailsActivity instance) {
    // Sets the base-class field first and this class's own field second; whether get() returns a
    // new or a shared instance depends on the provider.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AssetManagement.SelectedCustomerAssetsDetailsActivity.mPresenter")
  public static void injectMPresenter(SelectedCustomerAssetsDetailsActivity instance,
      AssetManagementPresenter mPresenter) {
    // Writes the package-visible presenter field directly, so that field cannot be made private
    // without this assignment failing.
    instance.presenter = mPresenter;
  }
}
