/*
 * Supplies the feature graph's bindings. It maps the synchronizer interface to its implementation
 * and derives the Context, HTTP client types and API service from the Application and NetworkApi.
 */
package net.calmelor.library.user_session_network_impl.di

import android.app.Application
import android.content.Context
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionSynchronizer
import net.calmelor.library.user_session_network_impl.UserSessionSynchronizerImpl
import net.calmelor.library.user_session_network_impl.data.datasource.UserSessionApiService
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface UserSessionNetworkModule {
    /**
     * Any request for UserSessionSynchronizer gets UserSessionSynchronizerImpl.
     */
    @Binds
    fun bindUserSessionManager(manager: UserSessionSynchronizerImpl): UserSessionSynchronizer

    companion object {
        @Provides
        @UserSessionNetworkFeature
        fun provideContext(app: Application): Context {
            // Returns the Application's base context, not the Application itself. The scope keeps
            // one instance per component.
            return app.baseContext
        }

        @Provides
        @UserSessionNetworkFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            // Both this and the next provider call networkClientApi(). This one exposes only its
            // httpClientFactory.
            return networkApi.networkClientApi().httpClientFactory
        }

        @Provides
        @UserSessionNetworkFeature
        fun provideHttpClientApi(networkApi: NetworkApi): NetworkClientApi {
            return networkApi.networkClientApi()
        }

        @Provides
        @UserSessionNetworkFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            // Goes through the user-session proxy injector, which builds that feature's component
            // on first use.
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        /**
         * Unscoped, so each injection builds a new service. The base URL is read from Endpoints at
         * build time.
         */
        @Provides
        fun providesUserSessionApiService(httpClientFactory: NetworkClientApi): UserSessionApiService {
            return ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(UserSessionApiService::class.java)
        }
    }
}
