/*
 * Supplies RxEventBus instances for injection: one shared factory object, held lazily in a nested
 * holder class, whose get() builds a fresh RxEventBus each call through newInstance().
 */
package in.dorravel.suprabhat.util;

import dagger.internal.Factory;

/**
 * Factory for RxEventBus, which has a no-argument constructor.
 */
public final class RxEventBus_Factory implements Factory<RxEventBus> {
  @Override
  public RxEventBus get() {
    return newInstance();
  }

  public static RxEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxEventBus newInstance() {
    return new RxEventBus();
  }

  private static final class InstanceHolder {
    private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();
  }
}
