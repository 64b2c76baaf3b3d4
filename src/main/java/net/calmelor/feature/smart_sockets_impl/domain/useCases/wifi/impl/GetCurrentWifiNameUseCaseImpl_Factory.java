/*
 * Supplies GetCurrentWifiNameUseCaseImpl objects to Dagger, each built from the Android Context
 * the stored provider returns.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentWifiNameUseCaseImpl_Factory implements Factory<GetCurrentWifiNameUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private GetCurrentWifiNameUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCurrentWifiNameUseCaseImpl get() {
    // The provider is consulted on every call, and newInstance uses new, so no two get calls share
    // a use case.
    return newInstance(contextProvider.get());
  }

  public static GetCurrentWifiNameUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetCurrentWifiNameUseCaseImpl_Factory(contextProvider);
  }

  public static GetCurrentWifiNameUseCaseImpl newInstance(Context context) {
    return new GetCurrentWifiNameUseCaseImpl(context);
  }
}
