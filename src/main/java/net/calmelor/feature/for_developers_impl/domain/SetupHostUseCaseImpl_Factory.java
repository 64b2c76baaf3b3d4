/*
 * Supplies SetupHostUseCaseImpl objects, which take no dependencies; create returns one shared
 * factory, while each get builds a new use case.
 */
package net.calmelor.feature.for_developers_impl.domain;

import dagger.internal.Factory;

public final class SetupHostUseCaseImpl_Factory implements Factory<SetupHostUseCaseImpl> {
  @Override
  public SetupHostUseCaseImpl get() {
    return newInstance();
  }

  public static SetupHostUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupHostUseCaseImpl newInstance() {
    return new SetupHostUseCaseImpl();
  }

  /**
   * The nested holder puts off building the shared factory until create first reads INSTANCE,
   * relying on JVM class initialization to do that once.
   */
  private static final class InstanceHolder {
    static final SetupHostUseCaseImpl_Factory INSTANCE = new SetupHostUseCaseImpl_Factory();
  }
}
