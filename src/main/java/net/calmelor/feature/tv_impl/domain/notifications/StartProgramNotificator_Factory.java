/*
 * Builds StartProgramNotificator objects for Dagger, fetching an Android Context from the stored
 * provider at each get call and passing it to the constructor.
 */
package net.calmelor.feature.tv_impl.domain.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartProgramNotificator_Factory implements Factory<StartProgramNotificator> {
  private final Provider<Context> contextProvider;

  private StartProgramNotificator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StartProgramNotificator get() {
    // The Context is looked up anew on every call, so each notificator gets whatever the provider
    // yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static StartProgramNotificator_Factory create(Provider<Context> contextProvider) {
    return new StartProgramNotificator_Factory(contextProvider);
  }

  public static StartProgramNotificator newInstance(Context context) {
    return new StartProgramNotificator(context);
  }
}
