/*
 * Supplies the RemoteSettingsConfigManager to Dagger by combining a RemoteConfigApi and an
 * AppConfig through the static SchedulerModule.Companion.provideRC. The method is reached through
 * the Companion, so this factory holds no module object, only the two providers.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class SchedulerModule_Companion_ProvideRCFactory implements Factory<RemoteSettingsConfigManager> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SchedulerModule_Companion_ProvideRCFactory(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // Both dependencies are resolved again on each get(), RemoteConfigApi first and then
    // AppConfig, and the resulting manager is not cached here.
    return provideRC(remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static SchedulerModule_Companion_ProvideRCFactory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new SchedulerModule_Companion_ProvideRCFactory(remoteConfigApiProvider, appConfigProvider);
  }

  public static RemoteSettingsConfigManager provideRC(RemoteConfigApi remoteConfigApi,
      AppConfig appConfig) {
    // A null result from provideRC throws at this point, so injected code never holds a null
    // manager.
    return Preconditions.checkNotNullFromProvides(SchedulerModule.Companion.provideRC(remoteConfigApi, appConfig));
  }
}
