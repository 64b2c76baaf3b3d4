/*
 * Wires the status feature: @Binds maps each status_api use case interface to its implementation,
 * and the companion's @Provides methods turn the core APIs and the Application into the concrete
 * objects those implementations inject, all but StatusService held once per StatusFeature
 * component.
 */
package net.calmelor.library.status_impl.di

import android.app.Application
import android.content.Context
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import dagger.Binds
import dagger.Provides
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.status_api.usecase.CreateDamageTicketUseCase
import net.calmelor.library.status_api.usecase.GetAccountNumberUseCase
import net.calmelor.library.status_api.usecase.GetServiceStatusUseCase
import net.calmelor.library.status_api.usecase.GetStatusIconUseCase
import net.calmelor.library.status_api.usecase.TrackStatusInfoUseCase
import net.calmelor.library.status_impl.data.cloud.StatusService
import net.calmelor.library.status_impl.domain.usecase.impl.CreateDamageTicketUseCaseImpl
import net.calmelor.library.status_impl.domain.usecase.impl.GetAccountNumberUseCaseImpl
import net.calmelor.library.status_impl.domain.usecase.impl.GetServiceStatusUseCaseImpl
import net.calmelor.library.status_impl.domain.usecase.impl.GetStatusIconUseCaseImpl
import net.calmelor.library.status_impl.domain.usecase.impl.TrackStatusInfoUseCaseImpl
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@dagger.Module
internal interface StatusModule {

    @Binds
    fun bindGetAccNumUseCase(
        useCase: GetAccountNumberUseCaseImpl,
    ): GetAccountNumberUseCase

    @Binds
    fun bindGetIconStatusUseCase(
        useCase: GetStatusIconUseCaseImpl
    ): GetStatusIconUseCase

    @Binds
    fun bindTrackStatusInfoUseCase(
        useCase: TrackStatusInfoUseCaseImpl
    ): TrackStatusInfoUseCase

    @Binds
    fun bindCreateDamageTicketUseCase(
        useCase: CreateDamageTicketUseCaseImpl
    ): CreateDamageTicketUseCase

    @Binds
    fun bindGetServiceStatusUseCase(
        useCase: GetServiceStatusUseCaseImpl
    ): GetServiceStatusUseCase

    companion object {

        /**
         * Unscoped, so each request builds a new StatusService aimed at Endpoints.apiBaseUrl,
         * using the scoped HttpClientFactory below.
         */
        @Provides
        fun provideStatusApiService(
            httpClientFactory: HttpClientFactory
        ): StatusService {
            return ApiServiceBuilder(httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(StatusService::class.java)
        }

        @Provides
        @StatusFeature
        fun provideContext(app: Application): Context {
            // Hands out the Application's base context rather than the Application itself as
            // Context.
            return app.baseContext
        }

        @Provides
        @StatusFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi {
            // Resolved once per component from AnalyticsApi's trackApi().
            return analyticsApi.trackApi()
        }

        @Provides
        @StatusFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            // The client factory comes from NetworkApi's network client, so StatusService uses the
            // factory held by the network module.
            return networkApi.networkClientApi().httpClientFactory
        }

        @Provides
        @StatusFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @Provides
        @StatusFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        @StatusFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        @Provides
        @StatusFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            // Fetched through the user session feature's proxy injector with the Application, and
            // kept once per component.
            return UserSessionFeatureProxyInjector.getFeature(app)
        }
    }
}
