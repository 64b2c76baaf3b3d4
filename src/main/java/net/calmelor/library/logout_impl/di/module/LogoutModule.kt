/*
 * Dagger wiring for the logout feature. Three @Binds methods map the logout API interfaces onto
 * their implementations. The companion object supplies the platform and cross-feature objects
 * those implementations need. Most providers take an existing object from another feature's API.
 * Three build service interfaces against the same base URL, and one turns a Context into a
 * cache-wiping function. @Binds only works when Dagger can construct the implementation type, as
 * it can LogoutUseCaseImpl through its @Inject constructor.
 */
package net.calmelor.library.logout_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.payments.PaymentClient
import com.calmelor.subscriptions.SubscriptionsApiService

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigService
import net.calmelor.library.logout_api.AuthorizationRevokeHandler
import net.calmelor.library.logout_api.LogoutUseCase
import net.calmelor.library.logout_impl.AuthorizationRevokeHandlerImpl
import net.calmelor.library.logout_impl.data.ApiTokenRevoker
import net.calmelor.library.logout_impl.data.api.LogoutApiService
import net.calmelor.library.logout_impl.di.LogoutFeature
import net.calmelor.library.logout_impl.domain.LogoutUseCaseImpl

@Module
internal interface LogoutModule {

    /**
     * Requests for ApiTokenRevoker, such as LogoutManager's tokenRevoker, receive
     * ApiTokenRevoker.Is.
     */
    @Binds
    fun bindApiTokenRevoker(revoker: ApiTokenRevoker.Is): ApiTokenRevoker

    @Binds
    fun bindAuthorizationRevokeHandler(handler: AuthorizationRevokeHandlerImpl): AuthorizationRevokeHandler

    /**
     * LogoutUseCase callers get LogoutUseCaseImpl, which hands all the work to LogoutManager.
     */
    @Binds
    fun bindLogoutUseCase(useCase: LogoutUseCaseImpl): LogoutUseCase

    companion object {

        /**
         * Supplies the Application's base context rather than the Application object itself.
         */
        @Provides
        @LogoutFeature
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        @LogoutFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            // Reaches the factory through NetworkApi.networkClientApi(), while the service
            // providers below take NetworkClientApi directly.
            return networkApi.networkClientApi().httpClientFactory
        }

        @Provides
        @Named("clearCache")
        fun provideClearCache(context: Context) = {
            context.cacheDir.deleteRecursively()
            context.externalCacheDirs.forEach { it?.deleteRecursively() }
        }

        @Provides
        @LogoutFeature
        fun provideLogoutApiService(networkApi: NetworkClientApi): LogoutApiService {
            // All three API services are built the same way: a shared client factory, and the base
            // URL read from Endpoints when the provider runs.
            return ApiServiceBuilder(networkApi.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(LogoutApiService::class.java)
        }

        @Provides
        @LogoutFeature
        fun provideSubscriptionsConfig(networkApi: NetworkClientApi): SubscriptionsApiService {
            return ApiServiceBuilder(networkApi.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(SubscriptionsApiService::class.java)
        }

        @Provides
        @LogoutFeature
        fun provideRemoteConfigApiService(networkApi: NetworkClientApi): ISRemoteConfigService {
            return ApiServiceBuilder(networkApi.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(ISRemoteConfigService::class.java)
        }

        @Provides
        @LogoutFeature
        fun providePaymentClient(payFeatureApi: PayFeatureApi): PaymentClient {
            return payFeatureApi.paymentClient
        }

        @Provides
        @LogoutFeature
        fun provideRemoteConfig(
            remoteConfigApi: RemoteConfigApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // isDebugMode is passed to getRC, so the remote settings manager returned follows the
            // app's debug setting.
            return remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        @Provides
        @LogoutFeature
        fun provideSectionNavigator(
            navigationApi: NavigationApi
        ): SectionNavigator = navigationApi.sectionNavigator()


        @Provides
        @LogoutFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            // Exposes the common resource provider under the ResourceProvider.Extension type.
            return commonApi.resourceProvider()
        }
    }
}
