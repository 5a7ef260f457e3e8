/*
 * Supplies a Context by calling ActivityModule.getActivityContext(), which returns the wrapped
 * Activity itself. Each get() asks the module again, with nothing cached. A null from the module
 * throws a NullPointerException with the message given here.
 */
package in.dorravel.suprabhat.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidesContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.getActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return providesContext(module);
  }
}
