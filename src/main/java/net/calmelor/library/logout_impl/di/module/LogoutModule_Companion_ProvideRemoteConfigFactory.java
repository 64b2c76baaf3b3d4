/*
 * Builds a RemoteSettingsConfigManager from two inputs, a RemoteConfigApi and an AppConfig. Each
 * is resolved from its own provider on every get() call and passed to the module Companion's
 * provideRemoteConfig, whose result is null-checked.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class LogoutModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
    private final Provider<RemoteConfigApi> remoteConfigApiProvider;

    /**
     * Second input, supplied alongside the first through create and read together with it in
     * get().
     */
    private final Provider<AppConfig> appConfigProvider;

    private LogoutModule_Companion_ProvideRemoteConfigFactory(Provider<RemoteConfigApi> remoteConfigApiProvider,
            Provider<AppConfig> appConfigProvider) {
        this.remoteConfigApiProvider = remoteConfigApiProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public RemoteSettingsConfigManager get() {
        // Java evaluates arguments left to right, so the RemoteConfigApi provider is read before
        // the AppConfig provider.
        return provideRemoteConfig(remoteConfigApiProvider.get(), appConfigProvider.get());
    }

    public static LogoutModule_Companion_ProvideRemoteConfigFactory create(
            Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
        return new LogoutModule_Companion_ProvideRemoteConfigFactory(remoteConfigApiProvider, appConfigProvider);
    }

    public static RemoteSettingsConfigManager provideRemoteConfig(RemoteConfigApi remoteConfigApi,
            AppConfig appConfig) {
        // Argument order must match the module method, RemoteConfigApi first and then AppConfig; a
        // null result causes NullPointerException.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideRemoteConfig(remoteConfigApi, appConfig));
    }
}
