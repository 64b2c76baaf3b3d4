/*
 * Factory for the no-argument CountNotificationEntityMapper. create returns one shared factory
 * object, and each get or newInstance call builds a fresh mapper.
 */
package net.calmelor.feature.notifications_impl.data.mapper;

import dagger.internal.Factory;

public final class CountNotificationEntityMapper_Factory implements Factory<CountNotificationEntityMapper> {
  @Override
  public CountNotificationEntityMapper get() {
    return newInstance();
  }

  public static CountNotificationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountNotificationEntityMapper newInstance() {
    return new CountNotificationEntityMapper();
  }

  /**
   * Lazy holder, so INSTANCE is built on first access through create and reused afterwards.
   */
  private static final class InstanceHolder {
    static final CountNotificationEntityMapper_Factory INSTANCE = new CountNotificationEntityMapper_Factory();
  }
}
