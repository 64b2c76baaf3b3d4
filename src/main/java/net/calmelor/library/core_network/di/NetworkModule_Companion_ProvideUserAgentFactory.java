/*
 * Builds the UserAgent from an AppConfig through NetworkModule.Companion.provideUserAgent and
 * rejects null. For id 2 the component passes a freshly built AppConfig to this static method.
 * DoubleCheck keeps the first UserAgent, so later AppConfig instances do not change it.
 */
package net.calmelor.library.core_network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;

/**
 * Dagger factory for the UserAgent binding of NetworkModule.Companion.
 */
public final class NetworkModule_Companion_ProvideUserAgentFactory implements Factory<UserAgent> {
  private final Provider<AppConfig> appConfigProvider;

  private NetworkModule_Companion_ProvideUserAgentFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UserAgent get() {
    return provideUserAgent(appConfigProvider.get());
  }

  public static NetworkModule_Companion_ProvideUserAgentFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_Companion_ProvideUserAgentFactory(appConfigProvider);
  }

  public static UserAgent provideUserAgent(AppConfig appConfig) {
    // A null result from the module method throws NullPointerException before DoubleCheck can
    // cache it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideUserAgent(appConfig));
  }
}
