/*
 * Creates the three network service interfaces the feature calls, each scoped so that one instance
 * exists per component. All take their HTTP setup from NetworkApi, but by two routes:
 * NotificationsService goes through a plain Retrofit with Gson conversion, and the other two go
 * through ApiServiceBuilder.
 */
package net.calmelor.feature.notifications_impl.di.modules

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Module
import dagger.Provides

import net.calmelor.feature.notifications_impl.data.network.CityService
import net.calmelor.feature.notifications_impl.data.network.NotificationsService
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult
import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NotificationsApiModule {

    @Provides
    @NotificationsFeature
    fun provideNotificationsService(api: NetworkApi): NotificationsService {
        // Uses the OkHttpClient exposed by NetworkApi, so this service shares that client's
        // settings and connection pool.
        return Retrofit.Builder()
            .baseUrl(Endpoints.apiBaseUrl)
            .client(api.networkClientApi().okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NotificationsService::class.java)
    }

    @Provides
    @NotificationsFeature
    fun provideNotificationsServiceWithApiResult(networkApi: NetworkApi): NotificationsServiceWithApiResult {
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(NotificationsServiceWithApiResult::class.java)
    }

    @Provides
    @NotificationsFeature
    fun provideCityService(networkApi: NetworkApi): CityService {
        // Unlike the other two services, this one targets Endpoints.gorodGateBaseUrl rather than
        // Endpoints.apiBaseUrl.
        return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.gorodGateBaseUrl)
            .build(CityService::class.java)
    }
}
