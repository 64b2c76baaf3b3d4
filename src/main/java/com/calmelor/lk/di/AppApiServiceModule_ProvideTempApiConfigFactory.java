/*
 * Supplies a TempApiConfig by resolving an OkHttpClient and passing it to
 * AppApiServiceModule.provideTempApiConfig. The static create method builds the factory from a
 * module and a client provider. get resolves the client only when it is called. The static
 * provideTempApiConfig makes the module call and null check, and can also be called directly with
 * a client already in hand.
 */
package com.calmelor.lk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.TempApiConfig;

import okhttp3.OkHttpClient;

public final class AppApiServiceModule_ProvideTempApiConfigFactory implements Factory<TempApiConfig> {
    private final AppApiServiceModule module;

    private final Provider<OkHttpClient> httpClientProvider;

    private AppApiServiceModule_ProvideTempApiConfigFactory(AppApiServiceModule module, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public TempApiConfig get() {
        // Each get resolves a client and asks the module again, so this factory itself keeps no
        // config between calls.
        return provideTempApiConfig(module, httpClientProvider.get());
    }


    public static AppApiServiceModule_ProvideTempApiConfigFactory create(AppApiServiceModule
                                                                             module, Provider<OkHttpClient> httpClientProvider) {
        return new AppApiServiceModule_ProvideTempApiConfigFactory(module, httpClientProvider);
    }

    public static TempApiConfig provideTempApiConfig(AppApiServiceModule module, OkHttpClient httpClient) {
        // A null from the module becomes a NullPointerException here rather than a null config.
        return Preconditions.checkNotNullFromProvides(module.provideTempApiConfig(httpClient));
    }
}
