/*
 * Builds the event stream HTTP API and the EventStreamLogger that uses it. The Retrofit service
 * gets a factory-made HTTP client and Gson conversion. It is then handed to the logger along with
 * session access, local event storage, the @DeviceId string, app config and user agent.
 */
package net.calmelor.feature.call_impl.di.module

import com.calmelor.api.http.HttpClientFactory

import dagger.Module
import dagger.Provides

import net.calmelor.feature.call_impl.api.EventStreamApiService
import net.calmelor.feature.call_impl.data.EventsLocalStorage
import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class EventStreamModule {

    @Provides
    @CallFeature
    fun provideEventStreamApiService(httpClientFactory: HttpClientFactory): EventStreamApiService =
        Retrofit.Builder()
            .baseUrl("https://eventstream-http-proxy.isp.example/")
            .client(httpClientFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EventStreamApiService::class.java)

    @Provides
    @CallFeature
    fun provideEventStreamLogger(
        eventStreamApi: EventStreamApiService,
        userSessionFeatureApi: UserSessionFeatureApi,
        eventsLocalStorage: EventsLocalStorage,
        @DeviceId deviceId: String,
        appConfig: AppConfig,
        userAgent: UserAgent
    ): EventStreamLogger =
        EventStreamLogger(
            eventStreamApi,
            eventsLocalStorage,
            userSessionFeatureApi,
            deviceId,
            appConfig,
            userAgent
        )
}
