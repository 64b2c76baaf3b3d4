/*
 * Provides an HttpClientFactory taken from a NetworkApi: get() resolves the NetworkApi from its
 * provider and hands it to the module Companion's provideHttpClientFactory, whose result must be
 * non-null.
 */
package net.calmelor.library.logout_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class LogoutModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
    private final Provider<NetworkApi> networkApiProvider;

    private LogoutModule_Companion_ProvideHttpClientFactoryFactory(Provider<NetworkApi> networkApiProvider) {
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public HttpClientFactory get() {
        // Resolves the NetworkApi afresh per call; nothing is stored between calls.
        return provideHttpClientFactory(networkApiProvider.get());
    }

    public static LogoutModule_Companion_ProvideHttpClientFactoryFactory create(
            Provider<NetworkApi> networkApiProvider) {
        return new LogoutModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
    }

    public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
        // Throws NullPointerException instead of returning a null HttpClientFactory.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideHttpClientFactory(networkApi));
    }
}
