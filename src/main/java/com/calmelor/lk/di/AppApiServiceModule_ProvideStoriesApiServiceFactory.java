/*
 * Supplies StoriesApiService instances by resolving a NetworkClientApi and passing it to
 * AppApiServiceModule.provideStoriesApiService. The static create method stores a module and a
 * provider, and get resolves the dependency at call time rather than at creation. The static
 * provideStoriesApiService makes the module call and rejects a null result.
 */
package com.calmelor.lk.di;

import com.calmelor.lk.api.StoriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class AppApiServiceModule_ProvideStoriesApiServiceFactory implements Factory<StoriesApiService> {
    private final AppApiServiceModule module;

    /**
     * Despite the name, this provider yields a NetworkClientApi, which is handed to the module as
     * networkClientApi.
     */
    private final Provider<NetworkClientApi> httpClientProvider;

    private AppApiServiceModule_ProvideStoriesApiServiceFactory(AppApiServiceModule module, Provider<NetworkClientApi> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public StoriesApiService get() {
        // Resolves the NetworkClientApi and calls the module again on every get; nothing is cached
        // here.
        return provideStoriesApiService(module, httpClientProvider.get());
    }

    public static AppApiServiceModule_ProvideStoriesApiServiceFactory create(AppApiServiceModule module, Provider<NetworkClientApi> httpClientProvider) {
        return new AppApiServiceModule_ProvideStoriesApiServiceFactory(module, httpClientProvider);
    }

    public static StoriesApiService provideStoriesApiService(AppApiServiceModule module, NetworkClientApi networkClientApi) {
        return Preconditions.checkNotNullFromProvides(module.provideStoriesApiService(networkClientApi));
    }

}
