/*
 * Supplies a RemoteSettingsConfigManager built from two inputs: a RemoteSettingsApi and an
 * AppConfig. get() pulls one value from each provider and passes both to the static
 * provideRemoteConfig, which delegates to KeysSellingModule.Companion.provideRemoteConfig. Nothing
 * is stored between calls, so each get() asks both providers again and runs the module method
 * again. create() is the only way to build the factory, and it takes the two providers in the same
 * order as the module method's arguments.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class KeysSellingModule_Companion_ProvideRemoteConfigFactory implements Factory<RemoteSettingsConfigManager> {
    private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

    private final Provider<AppConfig> appConfigProvider;

    private KeysSellingModule_Companion_ProvideRemoteConfigFactory(Provider<RemoteSettingsApi> remoteSettingsApiProvider,
                                                                   Provider<AppConfig> appConfigProvider) {
        this.remoteSettingsApiProvider = remoteSettingsApiProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public RemoteSettingsConfigManager get() {
        // Java evaluates arguments left to right, so the RemoteSettingsApi provider is queried
        // before the AppConfig provider on every call. If the first provider throws, the second is
        // never asked.
        return provideRemoteConfig(this.remoteSettingsApiProvider.get(), this.appConfigProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideRemoteConfigFactory create(Provider<RemoteSettingsApi> remoteSettingsApiProvider,
                                                                                Provider<AppConfig> appConfigProvider) {
        return new KeysSellingModule_Companion_ProvideRemoteConfigFactory(remoteSettingsApiProvider, appConfigProvider);
    }

    public static RemoteSettingsConfigManager provideRemoteConfig(RemoteSettingsApi remoteSettingsApi,
                                                                  AppConfig appConfig) {
        // checkNotNullFromProvides rejects a null manager with a NullPointerException, so a null
        // result cannot spread to the code that injects it.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion
                .provideRemoteConfig(remoteSettingsApi, appConfig));
    }
}
