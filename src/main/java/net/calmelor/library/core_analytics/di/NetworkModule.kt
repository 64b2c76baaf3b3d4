package net.calmelor.library.core_analytics.di

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.library.core_analytics.data.TrackApiService
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
class NetworkModule {
    /**
     * The track service reuses the shared HTTP client factory with its own base URL (a setting of
     * Endpoints), and is built once per component.
     */
    @Singleton
    @Provides
    fun provideTrackApiService(httpClientFactory: NetworkClientApi): TrackApiService =
        ApiServiceBuilder(httpClientFactory.httpClientFactory)
            .setTargetUrl(Endpoints.trackApiUrl)
            .build(TrackApiService::class.java)
}
