/*
 * Supplies the ActivityContext-qualified Context by calling WorkerModule.getActivityContext(),
 * which returns the worker's application context. Nothing is cached between get() calls, and a
 * null context from the module throws a NullPointerException carrying the message shown.
 */
package in.dorravel.suprabhat.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_ProvidesContextFactory implements Factory<Context> {
  private final WorkerModule module;

  public WorkerModule_ProvidesContextFactory(WorkerModule module) {
    this.module = module;
  }

  public static WorkerModule_ProvidesContextFactory create(WorkerModule module) {
    return new WorkerModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(WorkerModule instance) {
    return Preconditions.checkNotNull(instance.getActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return providesContext(module);
  }
}
