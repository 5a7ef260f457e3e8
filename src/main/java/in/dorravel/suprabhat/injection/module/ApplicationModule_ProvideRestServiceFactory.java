/*
 * Supplies RestService by calling ApplicationModule.createRestService(), which asks
 * RestService.Creator.newRestService() on every call. This factory holds no instance of its own,
 * so each get() yields whatever that call returns unless the caller caches it, as the Singleton
 * scope on the module method asks. A null service throws a NullPointerException.
 */
package in.dorravel.suprabhat.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dorravel.suprabhat.data.remote.RestService;

public final class ApplicationModule_ProvideRestServiceFactory implements Factory<RestService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRestServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideRestServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRestServiceFactory(module);
  }

  public static RestService provideRestService(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.createRestService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RestService get() {
    return provideRestService(module);
  }
}
