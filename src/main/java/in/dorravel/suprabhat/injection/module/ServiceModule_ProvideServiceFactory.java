/*
 * Supplies the Service binding by calling ServiceModule.getService() on the held module each time
 * get() runs. The static create and provideService methods serve callers with or without a factory
 * instance. A null Service throws a NullPointerException with the message given.
 */
package in.dorravel.suprabhat.injection.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvideServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }

  public static Service provideService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Service get() {
    return provideService(module);
  }
}
