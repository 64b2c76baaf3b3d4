/*
 * Sets up the free-wifi feature's Dagger graph. Two bindings put concrete classes behind the
 * ViewModelFactory and NetworkInteractor interfaces. The companion providers build the HTTP API
 * service, get the ConnectivityManager, and take the shared session, remote-config and resource
 * objects from other feature APIs. Every provider carries the FreeWifiFeature annotation. The
 * ConnectivityManager is built from the Context that provideContext derives from the Application.
 */
package net.calmelor.feature.free_wifi_impl.di.module

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.free_wifi_impl.api.FreeWifiApiService
import net.calmelor.feature.free_wifi_impl.di.FreeWifiFeature
import net.calmelor.feature.free_wifi_impl.domain.NetworkInteractor
import net.calmelor.feature.free_wifi_impl.domain.NetworkInteractorImpl
import net.calmelor.feature.free_wifi_impl.presenter.factory.FreeWifiViewModelFactory
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
interface FreeWifiModule {

    /**
     * Anything in this graph that asks for a ViewModelFactory receives FreeWifiViewModelFactory,
     * so the graph must be able to construct that class.
     */
    @Binds
    fun bindFreeWifiViewModelFactory(factory: FreeWifiViewModelFactory): ViewModelFactory

    @Binds
    fun bindNetworkInteractor(networkInteractorImpl: NetworkInteractorImpl): NetworkInteractor

    companion object {

        @Provides
        @FreeWifiFeature
        fun provideFreeWifiApiService(httpClientFactory: NetworkClientApi): FreeWifiApiService {
            // Builds on the network feature's shared HTTP client factory and targets the base URL
            // that Endpoints returns when this provider runs.
            return ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(FreeWifiApiService::class.java)
        }

        @Provides
        @FreeWifiFeature
        fun provideConnectivityManager(context: Context): ConnectivityManager {
            // If the system returns null, the cast to a non-null type throws instead of injecting
            // null.
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        /**
         * Supplies the Application's base context, not the Application itself, to whatever needs a
         * Context here.
         */
        @Provides
        @FreeWifiFeature
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        @FreeWifiFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        /**
         * The manager that getRC returns depends on the app's debug flag from AppConfig.
         */
        @Provides
        @FreeWifiFeature
        fun provideRemoteConfig(
            remoteConfigApi: RemoteConfigApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode)

        @Provides
        @FreeWifiFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }
    }
}
