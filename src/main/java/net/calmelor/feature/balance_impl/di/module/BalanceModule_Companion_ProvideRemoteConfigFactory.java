/*
 * Creates the RemoteSettingsConfigManager from two inputs, a RemoteSettingsApi and an AppConfig.
 * Each is read from its own provider inside get() and passed to
 * BalanceModule.Companion.provideRemoteConfig. The factory holds no state besides the two
 * providers, so repeated get() calls resolve both inputs again.
 */
package net.calmelor.feature.balance_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class BalanceModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
    private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

    private final Provider<AppConfig> appConfigProvider;

    private BalanceModule_Companion_ProvideRemoteConfigFactory(Provider<RemoteSettingsApi> remoteSettingsApiProvider,
                                                               Provider<AppConfig> appConfigProvider) {
        this.remoteSettingsApiProvider = remoteSettingsApiProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public RemoteSettingsConfigManager get() {
        // The settings API is resolved before the app config, matching the parameter order of
        // provideRemoteConfig.
        return provideRemoteConfig(remoteSettingsApiProvider.get(), appConfigProvider.get());
    }

    public static BalanceModule_Companion_ProvideRemoteConfigFactory create(
            Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
        return new BalanceModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
    }

    public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi api, AppConfig appConfig) {
        // Static path usable without the providers; a null from the module method ends in a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideRemoteConfig(api, appConfig));
    }
}
