/*
 * Supplies PublicApiService instances by resolving an OkHttpClient and passing it to
 * AppApiServiceModule.providePublicApiService. The static create method wraps a module and a
 * client provider, get resolves the client when it is called, and the static
 * providePublicApiService makes the module call and null check.
 */
package com.calmelor.lk.di;

import com.calmelor.lk.api.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppApiServiceModule_ProvidePublicApiServiceFactory implements Factory<PublicApiService> {
    private final AppApiServiceModule module;

    private final Provider<OkHttpClient> httpClientProvider;

    private AppApiServiceModule_ProvidePublicApiServiceFactory(AppApiServiceModule module, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public PublicApiService get() {
        // The client is resolved and the module called again on every get; this class caches
        // nothing, so whether instances are shared depends on the module or the scope.
        return providePublicApiService(module, httpClientProvider.get());
    }

    public static AppApiServiceModule_ProvidePublicApiServiceFactory create(AppApiServiceModule module, Provider<OkHttpClient> httpClientProvider) {
        return new AppApiServiceModule_ProvidePublicApiServiceFactory(module, httpClientProvider);
    }

    public static PublicApiService providePublicApiService(AppApiServiceModule module, OkHttpClient httpClient) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never yields null.
        return Preconditions.checkNotNullFromProvides(module.providePublicApiService(httpClient));
    }

}
