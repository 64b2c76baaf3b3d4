/*
 * Supplies a new NotificationModelApiImpl on each get call; the factory needs no dependencies, so
 * create hands out one shared factory instance.
 */
package net.calmelor.feature.tv_impl.domain.notifications;

import dagger.internal.Factory;

public final class NotificationModelApiImpl_Factory implements Factory<NotificationModelApiImpl> {
  @Override
  public NotificationModelApiImpl get() {
    return newInstance();
  }

  public static NotificationModelApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationModelApiImpl newInstance() {
    return new NotificationModelApiImpl();
  }

  /**
   * The JVM builds INSTANCE lazily, and safely across threads, when create first touches this
   * holder class.
   */
  private static final class InstanceHolder {
    static final NotificationModelApiImpl_Factory INSTANCE = new NotificationModelApiImpl_Factory();
  }
}
