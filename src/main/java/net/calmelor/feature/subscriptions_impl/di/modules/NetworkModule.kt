/*
 * Dagger module that builds SubscriptionsApiService from the shared network client's HTTP client
 * factory, aimed at the configured API base URL. As a Singleton provider, its component creates
 * the service once and reuses it.
 */
package net.calmelor.feature.subscriptions_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.subscriptions.SubscriptionsApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
internal class NetworkModule {

    @[Provides Singleton]
    fun provideSubscriptionsConfig(networkApi: NetworkClientApi): SubscriptionsApiService = ApiServiceBuilder(networkApi.httpClientFactory)
        .setTargetUrl(Endpoints.apiBaseUrl)
        .build(SubscriptionsApiService::class.java)
}
