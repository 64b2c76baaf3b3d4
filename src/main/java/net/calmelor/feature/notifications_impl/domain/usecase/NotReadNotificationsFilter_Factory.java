/*
 * Creates NotReadNotificationsFilter objects, which need no dependencies. get and newInstance
 * build a new filter on each call, while create always returns one shared factory.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;

public final class NotReadNotificationsFilter_Factory implements Factory<NotReadNotificationsFilter> {
  @Override
  public NotReadNotificationsFilter get() {
    return newInstance();
  }

  public static NotReadNotificationsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotReadNotificationsFilter newInstance() {
    return new NotReadNotificationsFilter();
  }

  /**
   * The shared factory is built lazily, when create first reads INSTANCE, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    static final NotReadNotificationsFilter_Factory INSTANCE = new NotReadNotificationsFilter_Factory();
  }
}
