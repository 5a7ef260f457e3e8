/*
 * Supplies the Worker binding by calling WorkerModule.getWorker() on the held module each time
 * get() runs. The static provideWorker fetches it without a factory instance. A module built with
 * a null worker makes it throw a NullPointerException with this message.
 */
package in.dorravel.suprabhat.injection.module;

import androidx.work.Worker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_ProvideWorkerFactory implements Factory<Worker> {
  private final WorkerModule module;

  public WorkerModule_ProvideWorkerFactory(WorkerModule module) {
    this.module = module;
  }

  public static WorkerModule_ProvideWorkerFactory create(WorkerModule module) {
    return new WorkerModule_ProvideWorkerFactory(module);
  }

  public static Worker provideWorker(WorkerModule instance) {
    return Preconditions.checkNotNull(instance.getWorker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Worker get() {
    return provideWorker(module);
  }
}
