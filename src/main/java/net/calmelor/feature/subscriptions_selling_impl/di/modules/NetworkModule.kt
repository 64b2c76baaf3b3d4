/*
 * Builds the two HTTP API services the feature uses. Both come from the shared client factory in
 * NetworkClientApi but target different base URLs, and each is scoped to one instance per
 * component.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

/**
 * A module that provides access to network services used in this module.
 */
@Module
internal class NetworkModule {

    @Provides
    @SubscriptionsSellingFeature
    fun provideSubscriptionsApiService(networkApi: NetworkClientApi): SubscriptionsApiService {
        return ApiServiceBuilder(networkApi.httpClientFactory)
            .setTargetUrl(Endpoints.camsApiUrl)
            .build(SubscriptionsApiService::class.java)
    }

    /**
     * This library interface shares its simple name with the imported feature service, so it is
     * written fully qualified. It targets Endpoints.apiBaseUrl, not camsApiUrl.
     */
    @Provides
    @SubscriptionsSellingFeature
    fun provideSubscriptionsLibraryApiService(networkApi: NetworkClientApi): com.calmelor.subscriptions.SubscriptionsApiService {
        return ApiServiceBuilder(networkApi.httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(com.calmelor.subscriptions.SubscriptionsApiService::class.java)
    }
}
