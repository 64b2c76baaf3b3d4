/*
 * Builds GetWifiListUseCaseImpl objects for Dagger from an Android Context obtained through a
 * provider; create makes the factory and get makes each instance.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWifiListUseCaseImpl_Factory implements Factory<GetWifiListUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private GetWifiListUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetWifiListUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GetWifiListUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetWifiListUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no factory.
   */
  public static GetWifiListUseCaseImpl newInstance(Context context) {
    return new GetWifiListUseCaseImpl(context);
  }
}
