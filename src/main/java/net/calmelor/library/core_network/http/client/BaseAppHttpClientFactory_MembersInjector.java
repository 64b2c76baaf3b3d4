/*
 * Sets the appConfig field on an already constructed BaseAppHttpClientFactory, taking the value
 * from a Provider each time injectMembers is called.
 */
package net.calmelor.library.core_network.http.client;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class BaseAppHttpClientFactory_MembersInjector implements MembersInjector<BaseAppHttpClientFactory> {
  private final Provider<AppConfig> appConfigProvider;

  private BaseAppHttpClientFactory_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(BaseAppHttpClientFactory instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static MembersInjector<BaseAppHttpClientFactory> create(
      Provider<AppConfig> appConfigProvider) {
    return new BaseAppHttpClientFactory_MembersInjector(appConfigProvider);
  }

  /**
   * Writes the field directly, so appConfig must be reachable from this package. Because the
   * parameter is the base type, other injectors reuse this method for subclasses such as
   * AppHttpClientFactory.
   */
  public static void injectAppConfig(BaseAppHttpClientFactory instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
