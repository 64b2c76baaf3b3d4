/*
 * Supplies the KeysSellingApiService by passing a NetworkClientApi to
 * KeysSellingModule.Companion.provideKeysSellingApi. get() fetches the NetworkClientApi from
 * httpClientProvider on each call and hands it to the static provideKeysSellingApi, which can also
 * be called directly.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.api.KeysSellingApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class KeysSellingModule_Companion_ProvideKeysSellingApiFactory implements Factory<KeysSellingApiService> {
    /**
     * Despite its name, this yields a NetworkClientApi; any HTTP client is obtained from it inside
     * the module method.
     */
    private final Provider<NetworkClientApi> httpClientProvider;

    private KeysSellingModule_Companion_ProvideKeysSellingApiFactory(Provider<NetworkClientApi> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public KeysSellingApiService get() {
        return provideKeysSellingApi(this.httpClientProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideKeysSellingApiFactory create(Provider<NetworkClientApi> httpClientProvider) {
        return new KeysSellingModule_Companion_ProvideKeysSellingApiFactory(httpClientProvider);
    }

    public static KeysSellingApiService provideKeysSellingApi(NetworkClientApi httpClient) {
        // A null from the module method becomes a NullPointerException here, so callers either
        // receive a service or get an exception.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideKeysSellingApi(httpClient));
    }
}
