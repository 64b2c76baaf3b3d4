/*
 * Factory for the dependency-free NotificationEntityMapper. A single factory comes from create,
 * while each get builds a new mapper.
 */
package net.calmelor.feature.notifications_impl.data.mapper;

import dagger.internal.Factory;

public final class NotificationEntityMapper_Factory implements Factory<NotificationEntityMapper> {
  @Override
  public NotificationEntityMapper get() {
    return newInstance();
  }

  public static NotificationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationEntityMapper newInstance() {
    return new NotificationEntityMapper();
  }

  /**
   * INSTANCE is created once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final NotificationEntityMapper_Factory INSTANCE = new NotificationEntityMapper_Factory();
  }
}
