/*
 * Gives Dagger a ConnectivityManager: a get() first resolves the Context from contextProvider,
 * then passes it to FreeWifiModule.Companion.provideConnectivityManager, and the static method
 * offers the same step without a provider.
 */
package net.calmelor.feature.free_wifi_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Looks the ConnectivityManager up from the context on each get().
 */
public final class FreeWifiModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  private FreeWifiModule_Companion_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static FreeWifiModule_Companion_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new FreeWifiModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * A null from the module throws here rather than reaching whatever is injected with the
   * ConnectivityManager.
   */
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(FreeWifiModule.Companion.provideConnectivityManager(context));
  }
}
