/*
 * Supplies the ActivityContext-qualified Context by calling ServiceModule.getActivityContext(),
 * which returns the service's application context. Nothing is cached here, and a null context from
 * the module throws a NullPointerException carrying the message shown.
 */
package in.dorravel.suprabhat.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvidesContextFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvidesContextFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.getActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return providesContext(module);
  }
}
