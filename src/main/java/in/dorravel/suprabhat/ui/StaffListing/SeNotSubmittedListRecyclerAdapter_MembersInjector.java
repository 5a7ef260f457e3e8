/*
 * Fills the adapter's injected PreferencesHelper. injectMembers asks the provider for an instance
 * on each call and passes it to the static injectMPreferencesHelper, which writes it into the
 * adapter's package-visible mPreferencesHelper field.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SeNotSubmittedListRecyclerAdapter_MembersInjector
    implements MembersInjector<SeNotSubmittedListRecyclerAdapter> {
  /**
   * get is called on this provider once for each injectMembers call, not when the injector is
   * built.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SeNotSubmittedListRecyclerAdapter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SeNotSubmittedListRecyclerAdapter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SeNotSubmittedListRecyclerAdapter_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SeNotSubmittedListRecyclerAdapter instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * The annotation names the exact field written, and the static form lets callers set the field
   * with a helper they already hold.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.SeNotSubmittedListRecyclerAdapter.mPreferencesHelper")
  public static void injectMPreferencesHelper(SeNotSubmittedListRecyclerAdapter instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
