/*
 * Produces a UserAgent by passing the AppConfig resolved from its provider to provideUserAgent on
 * a held HttpModule instance. The static provideUserAgent can be called directly when both the
 * module and the config are already at hand.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;

public final class HttpModule_ProvideUserAgentFactory implements Factory<UserAgent> {
  private final HttpModule module;

  /**
   * The config sits behind a provider, so it is read each time get() runs rather than captured
   * when the factory is built.
   */
  private final Provider<AppConfig> appConfigProvider;

  private HttpModule_ProvideUserAgentFactory(HttpModule module,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UserAgent get() {
    // The config is fetched first and then passed with the stored module. Each call yields
    // whatever the module builds at that moment.
    return provideUserAgent(module, appConfigProvider.get());
  }

  public static HttpModule_ProvideUserAgentFactory create(HttpModule module,
      Provider<AppConfig> appConfigProvider) {
    return new HttpModule_ProvideUserAgentFactory(module, appConfigProvider);
  }

  public static UserAgent provideUserAgent(HttpModule instance, AppConfig appConfig) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(appConfig));
  }
}
