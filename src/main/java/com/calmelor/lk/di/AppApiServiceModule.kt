/*
 * Supplies the network API services as app-wide singletons, each built from an HTTP client and a
 * base URL. The public service and the temporary config share the injected OkHttpClient and the
 * endpoint base URL. The two stories services take their clients from the network component
 * instead. They take their URL from the endpoints.all system property when it is set, and
 * otherwise from fixed fallback addresses.
 */
package com.calmelor.lk.di

import android.app.Application

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.api.StoriesApiService
import com.calmelor.lk.api.TrackStoriesApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.library.core_common.api.TempApiConfig
import net.calmelor.library.core_common.utils.http.LiveDataAdapter
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppApiServiceModule {

    @Provides
    @Singleton
    fun provideTempApiConfig(httpClient: OkHttpClient): TempApiConfig {
        return TempApiConfig(httpClient, Endpoints.getApiBaseUrl())
    }

    @Provides
    @Singleton
    fun providePublicApiService(httpClient: OkHttpClient): PublicApiService {
        // Retrofit consults converter factories in the order they are added, so
        // NullOrEmptyConverterFactory gets the first chance at each body before Gson does.
        return Retrofit.Builder()
            .baseUrl(Endpoints.getApiBaseUrl())
            .client(httpClient)
            .addConverterFactory(NullOrEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataAdapter())
            .build()
            .create(PublicApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideStoriesApiService(httpClient: NetworkClientApi): StoriesApiService {
        // The cast throws ClassCastException if the network component supplies a factory of a
        // different type.
        return ApiServiceBuilder(httpClient.httpClientProvider.appHttpClientFactory as HttpClientFactory)
            .setConverterFactory(GsonConverterFactory.create())
            .setTargetUrl(System.getProperty("endpoints.all") ?: "https://stories-ml.example/")
            .build(StoriesApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideTrackStoriesApiService(application: Application): TrackStoriesApiService {
        // The client comes from the network component looked up through the Application, not from
        // an injected OkHttpClient, and only a Gson converter is registered here.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("endpoints.all") ?: "https://stories-ml.example:8004")
            .client(CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientProvider.appHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TrackStoriesApiService::class.java)
    }
}
