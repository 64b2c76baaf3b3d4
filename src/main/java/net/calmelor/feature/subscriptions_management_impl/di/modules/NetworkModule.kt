/*
 * Builds the two HTTP service interfaces the feature calls. Both use the shared client factory
 * from NetworkClientApi but point at different base URLs. The library service is imported under an
 * alias because its simple name clashes with the feature's own SubscriptionsApiService.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.subscriptions.SubscriptionsApiService as SubscriptionsNewApiService

import dagger.Module
import dagger.Provides

import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
internal class NetworkModule {
    @Provides
    @SubscriptionsManagementFeature
    fun provideSubscriptionsApiService(networkApi: NetworkClientApi): SubscriptionsApiService =
        ApiServiceBuilder(networkApi.httpClientFactory)
            .setTargetUrl(Endpoints.camsApiUrl)
            .build(SubscriptionsApiService::class.java)

    /**
     * Same builder steps as above; only the target URL and the service class differ.
     */
    @Provides
    @SubscriptionsManagementFeature
    fun provideSubscriptionsLibraryApiService(networkApi: NetworkClientApi): SubscriptionsNewApiService =
        ApiServiceBuilder(networkApi.httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(SubscriptionsNewApiService::class.java)
}
