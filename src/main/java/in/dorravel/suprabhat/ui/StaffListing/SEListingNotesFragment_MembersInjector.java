/*
 * Dagger members injector that fills SEListingNotesFragment's preferencesHelper and presenter
 * fields from two providers. The constructor and create only store the providers. injectMembers
 * fetches a value from each provider on every call, so whether instances are shared depends on the
 * providers' scope. The static inject methods set a single field directly.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SEListingNotesFragment_MembersInjector
    implements MembersInjector<SEListingNotesFragment> {
  /**
   * Source of the preferences helper; get is called once per injectMembers call.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SEListingNotesPresenter> mPresenterProvider;

  public SEListingNotesFragment_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingNotesPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SEListingNotesFragment> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingNotesPresenter> mPresenterProvider) {
    return new SEListingNotesFragment_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SEListingNotesFragment instance) {
    // The preferences helper is set first and the presenter second; both must be injected before
    // the fragment uses them.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment.mPreferencesHelper")
  public static void injectMPreferencesHelper(
      SEListingNotesFragment instance, PreferencesHelper mPreferencesHelper) {
    // Plain field assignment, so the fragment field must be visible from this package.
    instance.preferencesHelper = mPreferencesHelper;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.SEListingNotesFragment.mPresenter")
  public static void injectMPresenter(
      SEListingNotesFragment instance, SEListingNotesPresenter mPresenter) {
    // Replaces any presenter already in the field; calling injectMembers again swaps it for a new
    // value from the provider.
    instance.presenter = mPresenter;
  }
}
