/*
 * Supplies ConnectToWifiUseCaseImpl objects to Dagger, passing each the Android Context returned
 * by the stored provider.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectToWifiUseCaseImpl_Factory implements Factory<ConnectToWifiUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private ConnectToWifiUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectToWifiUseCaseImpl get() {
    // No use case is kept; each get resolves the Context and builds a new one.
    return newInstance(contextProvider.get());
  }

  public static ConnectToWifiUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectToWifiUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can skip the factory.
   */
  public static ConnectToWifiUseCaseImpl newInstance(Context context) {
    return new ConnectToWifiUseCaseImpl(context);
  }
}
