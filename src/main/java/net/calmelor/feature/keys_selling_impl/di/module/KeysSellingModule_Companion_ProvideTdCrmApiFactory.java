/*
 * Supplies a KeysTdCrmApiService by passing a NetworkClientApi to
 * KeysSellingModule.Companion.provideTdCrmApi. get() takes the NetworkClientApi from
 * httpClientProvider on each call and delegates to the static provideTdCrmApi, which can also be
 * called with an instance the caller already holds.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.api.KeysTdCrmApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class KeysSellingModule_Companion_ProvideTdCrmApiFactory implements Factory<KeysTdCrmApiService> {
    /**
     * Holds a provider of NetworkClientApi, not an HTTP client, despite the field name.
     */
    private final Provider<NetworkClientApi> httpClientProvider;

    private KeysSellingModule_Companion_ProvideTdCrmApiFactory(Provider<NetworkClientApi> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public KeysTdCrmApiService get() {
        return provideTdCrmApi(this.httpClientProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideTdCrmApiFactory create(Provider<NetworkClientApi> httpClientProvider) {
        return new KeysSellingModule_Companion_ProvideTdCrmApiFactory(httpClientProvider);
    }

    public static KeysTdCrmApiService provideTdCrmApi(NetworkClientApi httpClient) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers never see a null service.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideTdCrmApi(httpClient));
    }
}
