/*
 * Adapts the companion provider method of NavigationModule that creates a
 * RemoteSettingsConfigManager into a Dagger factory. The factory form pulls a RemoteSettingsApi
 * and an AppConfig from providers on each get. The static method is also called directly by the
 * navigation component with values it already holds. Both paths go through the same null check on
 * the module's result.
 */
package net.calmelor.library.core_navigation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class NavigationModule_Companion_ProvideRemoteSettingsConfigManagerFactory implements Factory<RemoteSettingsConfigManager> {
    private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

    private final Provider<AppConfig> appConfigProvider;

    private NavigationModule_Companion_ProvideRemoteSettingsConfigManagerFactory(Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AppConfig> appConfigProvider) {
        this.remoteSettingsApiProvider = remoteSettingsApiProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public RemoteSettingsConfigManager get() {
        // Both providers are read on every call, the API first and then the config, so each get
        // can build a manager from new inputs.
        return provideRemoteSettingsConfigManager(remoteSettingsApiProvider.get(), appConfigProvider.get());
    }

    /**
     * Returns a new factory bound to the two providers each time.
     */
    public static NavigationModule_Companion_ProvideRemoteSettingsConfigManagerFactory create(
            Provider<RemoteSettingsApi> remoteSettingsApiProvider,
            Provider<AppConfig> appConfigProvider) {
        return new NavigationModule_Companion_ProvideRemoteSettingsConfigManagerFactory(remoteSettingsApiProvider, appConfigProvider);
    }

    public static RemoteSettingsConfigManager provideRemoteSettingsConfigManager(RemoteSettingsApi api,
                                                                                AppConfig appConfig) {
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null manager.
        return Preconditions.checkNotNullFromProvides(NavigationModule.Companion
                .provideRemoteSettingsConfigManager(api, appConfig));
    }
}
