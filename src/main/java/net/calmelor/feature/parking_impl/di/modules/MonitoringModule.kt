/*
 * Turns the OkHttpClient from NetworkApi into three Retrofit services for the parking feature's
 * monitoring, parking and tracking backends, and also hands out the user session feature API. The
 * client flows into three config objects that pair it with a base URL, and each service provider
 * reads one of them. The service providers carry no scope annotation, so Dagger calls them again
 * for every injection and builds a new Retrofit instance each time.
 */
package net.calmelor.feature.parking_impl.di.modules

import android.app.Application

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.feature.parking_impl.core.api.MonitoringRequestConfig
import net.calmelor.feature.parking_impl.core.api.ParkingTrackApiService
import net.calmelor.feature.parking_impl.core.api.ParkingTrackRequestConfig
import net.calmelor.feature.parking_impl.core.api.http.LiveDataAdapter
import net.calmelor.feature.parking_impl.core.api.monitoring.MonitoringApiService
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiService
import net.calmelor.feature.parking_impl.di.components.ParkingFeature
import net.calmelor.library.core_common.api.TempApiConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MonitoringModule {

    @Provides
    fun provideMonitoringService(
        requestConfig: MonitoringRequestConfig
    ): MonitoringApiService {
        // Only this service parses with lenient Gson, which accepts JSON that strict parsing
        // rejects. Only this service registers LiveDataAdapter as a call adapter, so the return
        // types of MonitoringApiService methods are adapted through it.
        return Retrofit.Builder()
            .baseUrl(requestConfig.baseUrl)
            .client(requestConfig.httpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(LiveDataAdapter())
            .build()
            .create(MonitoringApiService::class.java)
    }

    @Provides
    fun provideParkingApiClient(
        tempApiConfig: TempApiConfig
    ): ParkingApiClient {
        // Destructuring depends on TempApiConfig's property order: the first component is the
        // client and the second is the base URL, matching the order in which provideTempApiConfig
        // passes them.
        val (httpClient, baseUrl) = tempApiConfig
        val apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(ParkingApiService::class.java)
        return ParkingApiClient(apiService)
    }

    @Provides
    fun provideTrackApiService(
        requestConfig: ParkingTrackRequestConfig,
    ): ParkingTrackApiService {
        return Retrofit.Builder()
            .baseUrl(requestConfig.baseUrl)
            .client(requestConfig.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ParkingTrackApiService::class.java)
    }

    @Provides
    @ParkingFeature
    fun provideHttpClient(networkApi: NetworkApi): OkHttpClient {
        return networkApi.networkClientApi().okHttpClient
    }

    @Provides
    @ParkingFeature
    fun provideTempApiConfig(httpClient: OkHttpClient): TempApiConfig {
        return TempApiConfig(httpClient, Endpoints.apiBaseUrl)
    }

    @ParkingFeature
    @Provides
    fun provideUserSessionFeatureApiService(application: Application): UserSessionFeatureApi {
        return UserSessionFeatureProxyInjector.getFeature(application)
    }
    @Provides
    @ParkingFeature
    fun provideMonitoringHttpModule(
        okHttpClient: OkHttpClient
    ): MonitoringRequestConfig {
        // When the endpoints.all system property is set, it replaces the base URL of both this
        // config and the tracking one, so a single value redirects both services. Retrofit rejects
        // a base URL whose path does not end in a slash, which is why the tracking fallback's path
        // ends in /mobile/.
        return MonitoringRequestConfig(
            httpClient = okHttpClient,
            baseUrl = System.getProperty("endpoints.all") ?: "https://api.operator.example"
        )
    }

    @Provides
    @ParkingFeature
    fun provideTrackHttpModule(
        okHttpClient: OkHttpClient
    ): ParkingTrackRequestConfig {
        return ParkingTrackRequestConfig(
            httpClient = okHttpClient,
            baseUrl = System.getProperty("endpoints.all") ?: "https://track.operator.example/mobile/"
        )
    }
}
