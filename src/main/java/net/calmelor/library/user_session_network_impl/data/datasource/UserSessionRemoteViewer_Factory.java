/*
 * Supplies UserSessionRemoteViewer objects for Dagger from a single Context provider. get() reads
 * the provider, and newInstance wraps the Context in a new viewer, so each call yields a separate
 * viewer object.
 */
package net.calmelor.library.user_session_network_impl.data.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionRemoteViewer_Factory implements Factory<UserSessionRemoteViewer> {
  private final Provider<Context> contextProvider;

  private UserSessionRemoteViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionRemoteViewer get() {
    return newInstance(contextProvider.get());
  }

  public static UserSessionRemoteViewer_Factory create(Provider<Context> contextProvider) {
    return new UserSessionRemoteViewer_Factory(contextProvider);
  }

  public static UserSessionRemoteViewer newInstance(Context context) {
    return new UserSessionRemoteViewer(context);
  }
}
