/*
 * Builds the Retrofit-style PublicApiService for the address feature on the shared HTTP client
 * factory, aimed at the app's base API URL.
 */
package net.calmelor.component.address_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.component.address_impl.data.network.PublicApiService
import net.calmelor.component.address_impl.di.components.AddressFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi

@Module
class NetworkModule {

    /**
     * Scoped, so the service is built once per component and every repository call shares it.
     */
    @AddressFeature
    @Provides
    @Suppress("RemoveExplicitTypeArguments")
    fun providePublicApiService(networkApi: NetworkApi): PublicApiService {

        // The client factory comes from the network module's API, and the base URL comes from
        // Endpoints.apiBaseUrl.
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(PublicApiService::class.java)
    }
}
