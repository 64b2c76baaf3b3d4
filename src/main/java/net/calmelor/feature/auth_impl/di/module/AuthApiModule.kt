/*
 * Builds the auth API service from the network module's HTTP client factory and points it at the
 * shared API base URL.
 */
package net.calmelor.feature.auth_impl.di.module

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.feature.auth_impl.api.AuthApiService
import net.calmelor.feature.auth_impl.di.AuthFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
internal class AuthApiModule {

    /**
     * Scoped, so the service is built once per AuthComponent and reused by every consumer.
     */
    @AuthFeature
    @Provides
    fun provideAuthApiService(networkApi: NetworkClientApi): AuthApiService {
        return ApiServiceBuilder(networkApi.httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(AuthApiService::class.java)
    }
}
