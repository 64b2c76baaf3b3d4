/*
 * Performs field injection of AppConfig into an existing VoipLibSettings, either through
 * injectMembers with a stored provider or through the static injectAppConfig with a ready value.
 */
package net.calmelor.feature.call_impl.voiplib;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

public final class VoipLibSettings_MembersInjector implements MembersInjector<VoipLibSettings> {
  private final Provider<AppConfig> appConfigProvider;

  private VoipLibSettings_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<VoipLibSettings> create(Provider<AppConfig> appConfigProvider) {
    return new VoipLibSettings_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(VoipLibSettings instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Writes the field directly, so appConfig must be visible within this package; calling it again
   * simply overwrites the previous value.
   */
  public static void injectAppConfig(VoipLibSettings instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
