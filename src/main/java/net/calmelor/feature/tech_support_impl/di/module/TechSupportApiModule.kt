/*
 * Supplies the tech support HTTP API service, built on the shared network client factory and aimed
 * at the common API base URL.
 */
package net.calmelor.feature.tech_support_impl.di.module

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService
import net.calmelor.feature.tech_support_impl.di.TechSupportFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi

@Module
internal class TechSupportApiModule {

    @Provides
    @TechSupportFeature
    fun provideTechSupportApiService(
        networkApi: NetworkApi
    ): TechSupportApiService {
        // The client factory comes from NetworkApi, so this service shares that HTTP setup;
        // Endpoints.apiBaseUrl is read whenever this provider runs.
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(TechSupportApiService::class.java)
    }
}
