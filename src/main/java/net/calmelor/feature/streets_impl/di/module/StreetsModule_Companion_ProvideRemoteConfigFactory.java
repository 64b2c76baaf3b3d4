/*
 * Assembles a RemoteSettingsConfigManager from two upstream providers, one for RemoteSettingsApi
 * and one for AppConfig. create takes them in that order and the constructor stores them. get
 * resolves both and forwards them to StreetsModule.Companion.provideRemoteConfig through the
 * static provideRemoteConfig, which rejects a null result.
 */
package net.calmelor.feature.streets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class StreetsModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

    /**
     * The first provider is the RemoteSettingsApi source and the second is the AppConfig source,
     * matching create. Their type arguments differ, so swapping them would not compile.
     */
    private StreetsModule_Companion_ProvideRemoteConfigFactory(Provider<RemoteSettingsApi> provider, Provider<AppConfig> provider2) {
        this.remoteSettingsApiProvider = provider;
        this.appConfigProvider = provider2;
    }

    @Override
    public RemoteSettingsConfigManager get() {
        // Java evaluates arguments from left to right, so the remote settings provider is resolved
        // before the app config provider on every call.
        return provideRemoteConfig(this.remoteSettingsApiProvider.get(), this.appConfigProvider.get());
    }

    public static StreetsModule_Companion_ProvideRemoteConfigFactory create(Provider<RemoteSettingsApi> provider, Provider<AppConfig> provider2) {
        return new StreetsModule_Companion_ProvideRemoteConfigFactory(provider, provider2);
    }

    public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi, AppConfig appConfig) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideRemoteConfig(remoteSettingsApi, appConfig));
    }
}
