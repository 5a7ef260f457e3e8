/*
 * Supplies the adapter's PreferencesHelper field from a Dagger provider. injectMembers asks the
 * provider for a value on each call and assigns it through the static helper. That helper can also
 * be called directly with a value that is already at hand.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SecondarySubmittedListRecyclerAdptr_MembersInjector
    implements MembersInjector<SecondarySubmittedListRecyclerAdptr> {
  /**
   * Source of the helper; injectMembers calls get() once each time it runs.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SecondarySubmittedListRecyclerAdptr_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SecondarySubmittedListRecyclerAdptr> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SecondarySubmittedListRecyclerAdptr_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SecondarySubmittedListRecyclerAdptr instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.SecondarySubmittedListRecyclerAdptr.mPreferencesHelper")
  public static void injectMPreferencesHelper(SecondarySubmittedListRecyclerAdptr instance,
      PreferencesHelper mPreferencesHelper) {
    // Writes the package-visible field directly, so that field cannot be made private.
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
