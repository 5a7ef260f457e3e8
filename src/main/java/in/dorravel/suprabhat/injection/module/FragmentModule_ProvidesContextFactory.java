/*
 * Supplies the activity-qualified Context by calling FragmentModule.getActivityContext(), which
 * returns the fragment's current activity. That activity is null while the fragment is detached,
 * so a request made then throws a NullPointerException with the message shown rather than passing
 * null on.
 */
package in.dorravel.suprabhat.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesContextFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentModule_ProvidesContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.getActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return providesContext(module);
  }
}
