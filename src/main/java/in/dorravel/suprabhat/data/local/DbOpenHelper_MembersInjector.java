/*
 * Writes a PreferencesHelper into an existing DbOpenHelper. injectMembers takes the value from a
 * stored provider, while the static injectMPreferenceHelper takes a value passed in directly, as
 * DbOpenHelper_Factory does right after construction.
 */
package in.dorravel.suprabhat.data.local;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets DbOpenHelper's preferencesHelper field, so that field must stay non-private and keep its
 * name.
 */
public final class DbOpenHelper_MembersInjector implements MembersInjector<DbOpenHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DbOpenHelper_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(DbOpenHelper instance) {
    // Overwrites any earlier value, and calling it twice takes a fresh value from the provider
    // each time.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<DbOpenHelper> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DbOpenHelper_MembersInjector(preferencesHelperProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.data.local.DbOpenHelper.preferencesHelper")
  public static void injectMPreferenceHelper(
      DbOpenHelper instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
