/*
 * Supplies NotificationsCountFactoryImpl objects that need no dependencies: create hands back one
 * shared factory, and its get builds a new instance on each call.
 */
package net.calmelor.feature.notifications_impl.domain.scenario;

import dagger.internal.Factory;

public final class NotificationsCountFactoryImpl_Factory implements Factory<NotificationsCountFactoryImpl> {
  @Override
  public NotificationsCountFactoryImpl get() {
    return newInstance();
  }

  public static NotificationsCountFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsCountFactoryImpl newInstance() {
    return new NotificationsCountFactoryImpl();
  }

  /**
   * Holder class that the JVM initializes once, on first use by create.
   */
  private static final class InstanceHolder {
    static final NotificationsCountFactoryImpl_Factory INSTANCE = new NotificationsCountFactoryImpl_Factory();
  }
}
