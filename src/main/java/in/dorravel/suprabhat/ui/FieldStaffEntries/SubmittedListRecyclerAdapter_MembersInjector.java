/*
 * Injects a PreferencesHelper into a SubmittedListRecyclerAdapter. The injector holds a Provider,
 * and on each call injectMembers asks it for an instance and passes that to the static
 * injectMPreferencesHelper, which assigns it to the adapter's preferencesHelper field.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SubmittedListRecyclerAdapter_MembersInjector implements MembersInjector<SubmittedListRecyclerAdapter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SubmittedListRecyclerAdapter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SubmittedListRecyclerAdapter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SubmittedListRecyclerAdapter_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SubmittedListRecyclerAdapter instance) {
    // get() is called on every injection, so whether adapters share one helper depends on the
    // provider's scope.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.SubmittedListRecyclerAdapter.mPreferencesHelper")
  public static void injectMPreferencesHelper(SubmittedListRecyclerAdapter instance,
      PreferencesHelper mPreferencesHelper) {
    instance.preferencesHelper = mPreferencesHelper;
  }
}
