/*
 * Builds a NotificationsRequestViewer from a Context supplied by a provider. get() resolves the
 * Context on every call and constructs a new viewer each time, while create() only stores the
 * provider.
 */
package net.calmelor.component.action_request_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsRequestViewer_Factory implements Factory<NotificationsRequestViewer> {
  private final Provider<Context> contextProvider;

  private NotificationsRequestViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsRequestViewer get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsRequestViewer_Factory create(Provider<Context> contextProvider) {
    return new NotificationsRequestViewer_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static NotificationsRequestViewer newInstance(Context context) {
    return new NotificationsRequestViewer(context);
  }
}
