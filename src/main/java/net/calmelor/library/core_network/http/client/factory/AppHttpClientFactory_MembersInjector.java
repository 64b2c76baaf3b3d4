/*
 * Fills the inherited appConfig field of an existing AppHttpClientFactory from a Provider. The
 * field write itself is delegated to the base class injector.
 */
package net.calmelor.library.core_network.http.client.factory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.client.BaseAppHttpClientFactory_MembersInjector;

public final class AppHttpClientFactory_MembersInjector implements MembersInjector<AppHttpClientFactory> {
  private final Provider<AppConfig> appConfigProvider;

  private AppHttpClientFactory_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(AppHttpClientFactory instance) {
    // A value is requested from the Provider on every call, so injecting the same instance twice
    // overwrites its appConfig with the newer result.
    BaseAppHttpClientFactory_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }

  public static MembersInjector<AppHttpClientFactory> create(
      Provider<AppConfig> appConfigProvider) {
    return new AppHttpClientFactory_MembersInjector(appConfigProvider);
  }
}
