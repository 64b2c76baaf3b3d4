/*
 * Supplies NotificationChannelInitializer objects to Dagger: create() returns one factory, created
 * when the nested InstanceHolder class is first loaded, and get() defers to newInstance(), which
 * builds a new initializer with no arguments.
 */
package net.calmelor.library.core_common.notifications;

import dagger.internal.Factory;

public final class NotificationChannelInitializer_Factory implements Factory<NotificationChannelInitializer> {
  @Override
  public NotificationChannelInitializer get() {
    return newInstance();
  }

  public static NotificationChannelInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelInitializer newInstance() {
    return new NotificationChannelInitializer();
  }

  private static final class InstanceHolder {
    static final NotificationChannelInitializer_Factory INSTANCE = new NotificationChannelInitializer_Factory();
  }
}
