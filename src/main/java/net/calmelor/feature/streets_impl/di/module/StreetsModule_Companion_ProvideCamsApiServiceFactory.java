/*
 * Builds the CamsApiService the streets feature uses from a NetworkClientApi held behind a
 * Provider. create wraps that provider. get resolves it and hands the client to
 * StreetsModule.Companion.provideCamsApiService through the static provideCamsApiService, which
 * also serves callers that already have a client.
 */
package net.calmelor.feature.streets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.streets_impl.api.CamsApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class StreetsModule_Companion_ProvideCamsApiServiceFactory implements Factory<CamsApiService> {
    /**
     * Resolved lazily: nothing is taken from it until get runs.
     */
    private final Provider<NetworkClientApi> httpClientProvider;

    private StreetsModule_Companion_ProvideCamsApiServiceFactory(Provider<NetworkClientApi> provider) {
        this.httpClientProvider = provider;
    }

    @Override
    public CamsApiService get() {
        return provideCamsApiService(this.httpClientProvider.get());
    }

    public static StreetsModule_Companion_ProvideCamsApiServiceFactory create(Provider<NetworkClientApi> provider) {
        return new StreetsModule_Companion_ProvideCamsApiServiceFactory(provider);
    }

    public static CamsApiService provideCamsApiService(NetworkClientApi networkClientApi) {
        // A null from the module ends in a NullPointerException, so this method never returns
        // null.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideCamsApiService(networkClientApi));
    }
}
