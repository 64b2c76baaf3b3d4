/*
 * Supplies an ISRemoteConfigService from a NetworkClientApi: get() resolves the client API lazily
 * and passes it via provideRemoteConfigApiService to the module Companion, which must return a
 * non-null service.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigService;

public final class LogoutModule_Companion_ProvideRemoteConfigApiServiceFactory implements Factory<ISRemoteConfigService> {
    /**
     * Resolved only inside get(), never at construction.
     */
    private final Provider<NetworkClientApi> networkApiProvider;

    private LogoutModule_Companion_ProvideRemoteConfigApiServiceFactory(
            Provider<NetworkClientApi> networkApiProvider) {
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public ISRemoteConfigService get() {
        // No caching: repeated calls resolve the provider and run the module method each time.
        return provideRemoteConfigApiService(networkApiProvider.get());
    }

    public static LogoutModule_Companion_ProvideRemoteConfigApiServiceFactory create(
            Provider<NetworkClientApi> networkApiProvider) {
        return new LogoutModule_Companion_ProvideRemoteConfigApiServiceFactory(networkApiProvider);
    }

    public static ISRemoteConfigService provideRemoteConfigApiService(NetworkClientApi networkApi) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideRemoteConfigApiService(networkApi));
    }
}
