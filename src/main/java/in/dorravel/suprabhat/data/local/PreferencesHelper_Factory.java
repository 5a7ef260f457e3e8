/*
 * Builds PreferencesHelper objects for Dagger: get asks the Context provider on each call and
 * builds a new helper from its result.
 */
package in.dorravel.suprabhat.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for PreferencesHelper, which takes the application Context by constructor.
 */
public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  public PreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new PreferencesHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper straight from a Context, without a provider.
   */
  public static PreferencesHelper newInstance(Context context) {
    return new PreferencesHelper(context);
  }
}
