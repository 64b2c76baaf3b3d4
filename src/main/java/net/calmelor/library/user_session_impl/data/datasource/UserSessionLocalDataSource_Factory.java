/*
 * Builds UserSessionLocalDataSource objects from an Android Context. The factory holds a Context
 * Provider, and get() resolves it and passes the Context to the data source constructor through
 * newInstance.
 */
package net.calmelor.library.user_session_impl.data.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSessionLocalDataSource_Factory implements Factory<UserSessionLocalDataSource> {
  private final Provider<Context> contextProvider;

  private UserSessionLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionLocalDataSource get() {
    // Each call yields a new data source, while the Context is whatever the provider returns for
    // that call.
    return newInstance(contextProvider.get());
  }

  public static UserSessionLocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new UserSessionLocalDataSource_Factory(contextProvider);
  }

  public static UserSessionLocalDataSource newInstance(Context context) {
    return new UserSessionLocalDataSource(context);
  }
}
