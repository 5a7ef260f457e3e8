/*
 * Fills the injected fields of AssetVerificationActivity for Dagger. injectMembers first sets the
 * base activity's preferences helper through BaseActivity_MembersInjector, then assigns the
 * presenter field. It takes a fresh value from each provider on every call. create builds the
 * injector from the two providers, and injectMPresenter sets only the presenter field on a given
 * instance.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector MembersInjector&lt;T&gt;} implementation which injects dependencies
 * into the {@link in.dorravel.suprabhat.ui.AssetManagement.AssetVerificationActivity} class.
 *
 */
public final class AssetVerificationActivity_MembersInjector
        implements MembersInjector<AssetVerificationActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;
  private final Provider<AssetManagementPresenter> mPresenterProvider;

  public AssetVerificationActivity_MembersInjector(
          Provider<PreferencesHelper> mPreferencesHelperProvider,
          Provider<AssetManagementPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AssetVerificationActivity instance) {
    // The base-class field is set before this class's own field, so the superclass members are
    // filled before the subclass members.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    instance.presenter = mPresenterProvider.get();
  }

  public static MembersInjector<AssetVerificationActivity> create(
          Provider<PreferencesHelper> mPreferencesHelperProvider,
          Provider<AssetManagementPresenter> mPresenterProvider) {
    return new AssetVerificationActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * Injects the provided value into the {@code presenter} field of
   * the provided {@code instance}.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AssetManagement.AssetVerificationActivity.mPresenter")
  public static void injectMPresenter(
          AssetVerificationActivity instance, AssetManagementPresenter presenter) {
    instance.presenter = presenter;
  }
}
