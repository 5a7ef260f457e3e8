/*
 * Fills the injected fields of an SEListingNotes instance: the preferences helper declared on the
 * base activity and the notes presenter. Each injectMembers call pulls fresh values from both
 * providers, so injecting again overwrites both fields.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SEListingNotes_MembersInjector implements MembersInjector<SEListingNotes> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SEListingNotesPresenter> mPresenterProvider;

  public SEListingNotes_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingNotesPresenter> mPresenterProvider) {

    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SEListingNotes> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingNotesPresenter> mPresenterProvider) {
    return new SEListingNotes_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SEListingNotes instance) {
        // The base activity's field is set first, through that class's own injector, and the
        // screen's presenter is set after it.
        BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.SEListingNotes.mPresenter")
  public static void injectMPresenter(
      SEListingNotes instance, SEListingNotesPresenter mPresenter) {
    // The annotation names mPresenter, but the value is written to the field called presenter.
    instance.presenter = mPresenter;
  }
}
