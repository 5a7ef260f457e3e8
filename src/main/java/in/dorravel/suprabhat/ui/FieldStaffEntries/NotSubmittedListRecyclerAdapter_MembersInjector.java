/*
 * Sets the PreferencesHelper field of a NotSubmittedListRecyclerAdapter from a provider.
 * injectMembers calls provider.get() once per call and writes the result through the static
 * injectMPreferencesHelper. That static method can also be called directly with a ready value.
 * create is a factory that wraps a provider in a new injector.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class NotSubmittedListRecyclerAdapter_MembersInjector
    implements MembersInjector<NotSubmittedListRecyclerAdapter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public NotSubmittedListRecyclerAdapter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<NotSubmittedListRecyclerAdapter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new NotSubmittedListRecyclerAdapter_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(NotSubmittedListRecyclerAdapter instance) {
    // Takes a new value from the provider on each call, so the provider's own scope decides
    // whether instances are shared.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.NotSubmittedListRecyclerAdapter.mPreferencesHelper")
  public static void injectMPreferencesHelper(
      NotSubmittedListRecyclerAdapter instance, PreferencesHelper mPreferencesHelper) {
    // Writes straight to the adapter's package-level field, which is why this class sits in the
    // same package.
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
