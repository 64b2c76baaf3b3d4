/*
 * Wires the network graph by binding HttpClientProvider as the provider interface and reading both
 * the shared OkHttpClient and the HttpClientFactory from it, so both stay tied to one provider
 * instance. Context, UserSessionFeatureApi and DeviceInfo are derived from the bound Application,
 * and UserAgent is filled from AppConfig. Every provider is scoped @Singleton, so each object is
 * created once per component.
 */
package net.calmelor.library.core_network.di

import android.app.Application
import android.content.Context
import com.calmelor.api.http.HttpClientFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.core_network.http.client.HttpClientProvider
import net.calmelor.library.core_network.http.client.HttpClientProviderInterface
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import okhttp3.OkHttpClient

@Module
interface NetworkModule {
    @Binds
    fun bindNetworkClientApi(clientApi: NetworkClientApiImpl): NetworkClientApi

    @Binds
    fun bindHttpClientProvider(httpClientProvider: HttpClientProvider): HttpClientProviderInterface

    companion object {
        @Singleton
        @Provides
        fun provideContext(application: Application): Context {
            // Returns the application's base context rather than the Application itself.
            return application.baseContext
        }

        @Singleton
        @Provides
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            // Obtained from UserSessionFeatureProxyInjector for the given app instead of being
            // constructed here.
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Singleton
        @Provides
        fun provideHttpClient(httpClientProvider: HttpClientProviderInterface): OkHttpClient {
            return httpClientProvider.appHttpClient
        }

        @Singleton
        @Provides
        fun provideHttpClientFactory(httpClientProvider: HttpClientProviderInterface): HttpClientFactory {
            return httpClientProvider.appHttpClientFactory
        }

        @Singleton
        @Provides
        fun provideUserAgent(appConfig: AppConfig): UserAgent {
            return UserAgent().apply {
                // A fixed version string, kept separate from the app's own versionName and
                // versionCode set below.
                version = "4.12.0"
                appId = appConfig.packageName
                versionName = appConfig.versionName
                // versionCode is assigned as text, so the numeric code is stringified.
                versionCode = appConfig.preciseVersionCode.toString()
            }
        }

        @Singleton
        @Provides
        fun provideDeviceInfo(app: Application, appConfig: AppConfig): DeviceInfo {
            return DeviceInfo(
                app.baseContext,
                appConfig.packageName,
                appConfig.preciseVersionCode
            )
        }
    }
}
