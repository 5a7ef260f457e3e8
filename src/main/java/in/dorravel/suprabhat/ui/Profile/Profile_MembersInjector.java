/*
 * Fills the injected fields of a Profile instance from two providers: the preferences helper
 * declared on the base activity and the profile presenter.
 */
package in.dorravel.suprabhat.ui.Profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class Profile_MembersInjector implements MembersInjector<Profile> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ProfilePresenter> mProfilePresenterProvider;

  public Profile_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
  }

  public static MembersInjector<Profile> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    return new Profile_MembersInjector(mPreferencesHelperProvider, mProfilePresenterProvider);
  }

  @Override
  public void injectMembers(Profile instance) {
    // The base class field is filled first, through its own injector, then the presenter; each
    // call asks both providers again.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMProfilePresenter(instance, mProfilePresenterProvider.get());
  }

  /**
   * The annotation records the target field, Profile.presenter, which must stay non-private for
   * the direct assignment below.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Profile.Profile.presenter")
  public static void injectMProfilePresenter(Profile instance,
      ProfilePresenter mProfilePresenter) {
    instance.presenter = mProfilePresenter;
  }
}
