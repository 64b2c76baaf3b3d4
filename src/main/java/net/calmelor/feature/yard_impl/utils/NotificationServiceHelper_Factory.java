/*
 * Dagger factory for NotificationServiceHelper: each get() takes a Context from the provider and
 * constructs a new helper, with no caching here; newInstance lets callers skip the provider.
 */
package net.calmelor.feature.yard_impl.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationServiceHelper_Factory implements Factory<NotificationServiceHelper> {
  private final Provider<Context> contextProvider;

  private NotificationServiceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationServiceHelper get() {
    // Each call makes a new helper; any sharing comes from whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static NotificationServiceHelper_Factory create(Provider<Context> contextProvider) {
    return new NotificationServiceHelper_Factory(contextProvider);
  }

  public static NotificationServiceHelper newInstance(Context context) {
    return new NotificationServiceHelper(context);
  }
}
