/*
 * Supplies a LogoutApiService built from a NetworkClientApi: each get() resolves the client API
 * from networkApiProvider and passes it through provideLogoutApiService to the module Companion,
 * null-checking the service returned.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.logout_impl.data.api.LogoutApiService;

public final class LogoutModule_Companion_ProvideLogoutApiServiceFactory implements Factory<LogoutApiService> {
    /**
     * Holds a NetworkClientApi provider; the client API is fetched only when get() runs.
     */
    private final Provider<NetworkClientApi> networkApiProvider;

    private LogoutModule_Companion_ProvideLogoutApiServiceFactory(Provider<NetworkClientApi> networkApiProvider) {
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public LogoutApiService get() {
        return provideLogoutApiService(networkApiProvider.get());
    }

    public static LogoutModule_Companion_ProvideLogoutApiServiceFactory create(
            Provider<NetworkClientApi> networkApiProvider) {
        return new LogoutModule_Companion_ProvideLogoutApiServiceFactory(networkApiProvider);
    }

    public static LogoutApiService provideLogoutApiService(NetworkClientApi networkApi) {
        // NullPointerException results if the module returns null, so injection sites never see a
        // null service.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideLogoutApiService(networkApi));
    }
}
