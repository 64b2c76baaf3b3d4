/*
 * Builds CheckWifiPermissionsUseCaseImpl objects for Dagger from an Android Context obtained
 * through a provider.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckWifiPermissionsUseCaseImpl_Factory implements Factory<CheckWifiPermissionsUseCaseImpl> {
  /**
   * Which Context arrives is decided by the binding behind this provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private CheckWifiPermissionsUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckWifiPermissionsUseCaseImpl get() {
    // Resolves the Context and constructs a fresh use case on every call.
    return newInstance(contextProvider.get());
  }

  public static CheckWifiPermissionsUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CheckWifiPermissionsUseCaseImpl_Factory(contextProvider);
  }

  public static CheckWifiPermissionsUseCaseImpl newInstance(Context context) {
    return new CheckWifiPermissionsUseCaseImpl(context);
  }
}
