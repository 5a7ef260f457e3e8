/*
 * A Dagger MembersInjector that sets the adapter's mPreferencesHelper field from a Provider.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectMPreferencesHelper. That static method can also set the field directly with a given value.
 * The adapter's constructor does not call any of this, so the field stays null until some code
 * runs the injector.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SecondaryNonSubmittedRecyclerAdptr_MembersInjector implements MembersInjector<SecondaryNonSubmittedRecyclerAdptr> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public SecondaryNonSubmittedRecyclerAdptr_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<SecondaryNonSubmittedRecyclerAdptr> create(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new SecondaryNonSubmittedRecyclerAdptr_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(SecondaryNonSubmittedRecyclerAdptr instance) {
    // Each call asks the provider for a value, so whether instances share one helper depends on
    // the provider's scope.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.SecondaryNonSubmittedRecyclerAdptr.mPreferencesHelper")
  public static void injectMPreferencesHelper(SecondaryNonSubmittedRecyclerAdptr instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
