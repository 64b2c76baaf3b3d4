/*
 * Creates DisconnectFromWifiUseCaseImpl objects for Dagger, resolving an Android Context through a
 * provider on each get call.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisconnectFromWifiUseCaseImpl_Factory implements Factory<DisconnectFromWifiUseCaseImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Private; factories are made only through create, which wraps the given provider.
   */
  private DisconnectFromWifiUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisconnectFromWifiUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DisconnectFromWifiUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new DisconnectFromWifiUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Builds the use case straight from a Context without going through a provider.
   */
  public static DisconnectFromWifiUseCaseImpl newInstance(Context context) {
    return new DisconnectFromWifiUseCaseImpl(context);
  }
}
