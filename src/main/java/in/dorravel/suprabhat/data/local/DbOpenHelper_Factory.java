/*
 * Builds DbOpenHelper objects for Dagger in two steps: construct with a Context, then set the
 * preferences field through DbOpenHelper_MembersInjector. Both providers are read again on each
 * get call.
 */
package in.dorravel.suprabhat.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DbOpenHelper_Factory(
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DbOpenHelper get() {
    // The Context provider is read first; the preferences provider is not consulted until the
    // object exists.
    DbOpenHelper instance = new DbOpenHelper(contextProvider.get());
    // The field is set after construction, so the constructor itself must not read
    // preferencesHelper.
    DbOpenHelper_MembersInjector.injectMPreferenceHelper(instance, preferencesHelperProvider.get());
    // By this point both the constructor argument and the injected field are set.
    return instance;
  }

  public static DbOpenHelper_Factory create(
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DbOpenHelper_Factory(contextProvider, preferencesHelperProvider);
  }

  /** Proxies {@link DbOpenHelper#DbOpenHelper(Context)}. */
  public static DbOpenHelper newInstance(Context context) {
    // Leaves preferencesHelper unset; callers must inject it themselves.
    return new DbOpenHelper(context);
  }
}
