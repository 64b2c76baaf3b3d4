/*
 * Supplies NotificationIntentBuilder objects to Dagger: create() returns a single factory held in
 * a nested class, and get() calls newInstance(), which constructs a new builder with no arguments
 * each time.
 */
package net.calmelor.library.core_common.notifications;

import dagger.internal.Factory;

public final class NotificationIntentBuilder_Factory implements Factory<NotificationIntentBuilder> {
  @Override
  public NotificationIntentBuilder get() {
    return newInstance();
  }

  public static NotificationIntentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIntentBuilder newInstance() {
    return new NotificationIntentBuilder();
  }

  private static final class InstanceHolder {
    static final NotificationIntentBuilder_Factory INSTANCE = new NotificationIntentBuilder_Factory();
  }
}
