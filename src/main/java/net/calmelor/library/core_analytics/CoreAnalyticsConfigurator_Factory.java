/*
 * Builds CoreAnalyticsConfigurator for Dagger in two steps: it constructs the object with no
 * arguments, then sets its appConfig field through the members injector. A fresh AppConfig is
 * drawn from the provider each time.
 */
package net.calmelor.library.core_analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class CoreAnalyticsConfigurator_Factory implements Factory<CoreAnalyticsConfigurator> {
  private final Provider<AppConfig> appConfigProvider;

  private CoreAnalyticsConfigurator_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CoreAnalyticsConfigurator get() {
    CoreAnalyticsConfigurator instance = newInstance();
    // Field injection must follow construction, because the object returned by newInstance has no
    // appConfig until this line runs.
    CoreAnalyticsConfigurator_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CoreAnalyticsConfigurator_Factory create(Provider<AppConfig> appConfigProvider) {
    return new CoreAnalyticsConfigurator_Factory(appConfigProvider);
  }

  public static CoreAnalyticsConfigurator newInstance() {
    return new CoreAnalyticsConfigurator();
  }
}
