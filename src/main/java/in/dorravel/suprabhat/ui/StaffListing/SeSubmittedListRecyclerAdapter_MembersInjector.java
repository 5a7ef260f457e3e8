/*
 * Sets the adapter's mPreferencesHelper field from a Dagger provider whenever members are injected
 * into an adapter instance.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SeSubmittedListRecyclerAdapter_MembersInjector implements MembersInjector<SeSubmittedListRecyclerAdapter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SeSubmittedListRecyclerAdapter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SeSubmittedListRecyclerAdapter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SeSubmittedListRecyclerAdapter_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SeSubmittedListRecyclerAdapter instance) {
    // Asks the provider again on every call, so whether each adapter shares one helper depends on
    // how the provider is scoped.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.SeSubmittedListRecyclerAdapter.mPreferencesHelper")
  public static void injectMPreferencesHelper(SeSubmittedListRecyclerAdapter instance,
      PreferencesHelper mPreferencesHelper) {
    // Assigns the field directly, so it must stay non-private and keep its name.
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
