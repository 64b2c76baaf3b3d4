/*
 * Fills the appConfig field of an existing CoreAnalyticsConfigurator. The value comes either from
 * a held provider, through injectMembers, or from a caller-supplied value, through the static
 * injectAppConfig that the factory uses.
 */
package net.calmelor.library.core_analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class CoreAnalyticsConfigurator_MembersInjector implements MembersInjector<CoreAnalyticsConfigurator> {
  private final Provider<AppConfig> appConfigProvider;

  private CoreAnalyticsConfigurator_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CoreAnalyticsConfigurator> create(
      Provider<AppConfig> appConfigProvider) {
    return new CoreAnalyticsConfigurator_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(CoreAnalyticsConfigurator instance) {
    // The provider is asked on every injection, so whether repeated injections share one AppConfig
    // depends on the provider's scope.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(CoreAnalyticsConfigurator instance, AppConfig appConfig) {
    // Writes the field directly and replaces any value set earlier.
    instance.appConfig = appConfig;
  }
}
