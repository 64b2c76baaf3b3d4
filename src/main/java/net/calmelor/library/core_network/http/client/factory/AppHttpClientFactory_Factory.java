/*
 * Assembles an AppHttpClientFactory from three interceptor factories and an AppConfig. get first
 * constructs the object with the auth, app and logging interceptor factories. It then sets the
 * inherited appConfig field through the base class's injector. The two steps must run in this
 * order because appConfig is not a constructor argument. An instance made with newInstance alone
 * has no config until injectAppConfig runs on it.
 */
package net.calmelor.library.core_network.http.client.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.client.BaseAppHttpClientFactory_MembersInjector;
import net.calmelor.library.core_network.http.interceptors.app.AppInterceptorFactory;
import net.calmelor.library.core_network.http.interceptors.app.LoggingInterceptorFactory;
import net.calmelor.library.core_network.http.interceptors.auth.AppAuthInterceptorFactory;

public final class AppHttpClientFactory_Factory implements Factory<AppHttpClientFactory> {
  /**
   * One Provider per dependency. Each get call asks every Provider once, so whether the returned
   * values are shared is decided by whoever supplies the Providers.
   */
  private final Provider<AppAuthInterceptorFactory> appAuthInterceptorFactoryProvider;

  private final Provider<AppInterceptorFactory> appInterceptorFactoryProvider;

  private final Provider<LoggingInterceptorFactory> loggingInterceptorFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AppHttpClientFactory_Factory(
      Provider<AppAuthInterceptorFactory> appAuthInterceptorFactoryProvider,
      Provider<AppInterceptorFactory> appInterceptorFactoryProvider,
      Provider<LoggingInterceptorFactory> loggingInterceptorFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.appAuthInterceptorFactoryProvider = appAuthInterceptorFactoryProvider;
    this.appInterceptorFactoryProvider = appInterceptorFactoryProvider;
    this.loggingInterceptorFactoryProvider = loggingInterceptorFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppHttpClientFactory get() {
    // Providers are read in the constructor's argument order: auth, then app, then logging.
    AppHttpClientFactory instance = newInstance(appAuthInterceptorFactoryProvider.get(), appInterceptorFactoryProvider.get(), loggingInterceptorFactoryProvider.get());
    // Field injection runs after construction and reuses the static injector of
    // BaseAppHttpClientFactory, since AppHttpClientFactory inherits that field.
    BaseAppHttpClientFactory_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static AppHttpClientFactory_Factory create(
      Provider<AppAuthInterceptorFactory> appAuthInterceptorFactoryProvider,
      Provider<AppInterceptorFactory> appInterceptorFactoryProvider,
      Provider<LoggingInterceptorFactory> loggingInterceptorFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppHttpClientFactory_Factory(appAuthInterceptorFactoryProvider, appInterceptorFactoryProvider, loggingInterceptorFactoryProvider, appConfigProvider);
  }

  /**
   * Runs the constructor only; a caller using this directly must set appConfig itself.
   */
  public static AppHttpClientFactory newInstance(
      AppAuthInterceptorFactory appAuthInterceptorFactory,
      AppInterceptorFactory appInterceptorFactory,
      LoggingInterceptorFactory loggingInterceptorFactory) {
    return new AppHttpClientFactory(appAuthInterceptorFactory, appInterceptorFactory, loggingInterceptorFactory);
  }
}
