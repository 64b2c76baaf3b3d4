/*
 * Dagger module for the auto-pay feature. Each @Binds maps a feature interface to its
 * implementation, marked with @AutoPayFeature. AutoPaymentViewModel goes into the ViewModel map
 * that AutoPayViewModelFactory consumes. The companion providers pull shared services out of other
 * features' APIs (network, common, navigation, analytics, remote settings, pay). Network data
 * flows NetworkApi → NetworkClientApi → AutoPayApiService.
 */
package net.calmelor.feature.auto_pay_impl.di.modules

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.common.ResourceProvider
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.auto_pay_api.domain.GetAutoPayStatusUseCase
import net.calmelor.feature.auto_pay_impl.data.api.AutoPayApiService
import net.calmelor.feature.auto_pay_impl.data.repositories.AutoPayRepositoryImpl
import net.calmelor.feature.auto_pay_impl.di.components.AutoPayFeature
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.feature.auto_pay_impl.domain.usecase.auto_pay_error.GetAutoPayStatusUseCaseImpl
import net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCase
import net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCaseImpl
import net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenario
import net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenarioImpl
import net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCase
import net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCaseImpl
import net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCase
import net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCaseImpl
import net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCase
import net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCaseImpl
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentViewModel
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module(
    includes = [
    ]
)
interface AutoPayModule {

    @Binds
    @IntoMap
    @ViewModelKey(AutoPaymentViewModel::class)
    fun bindAutoPaymentViewModel(viewModel: AutoPaymentViewModel): ViewModel

    /**
     * Exposes the map-backed AutoPayViewModelFactory wherever this feature asks for a
     * ViewModelFactory.
     */
    @Binds
    @AutoPayFeature
    fun bindCinemaViewModelFactory(viewModelFactory: AutoPayViewModelFactory): ViewModelFactory

    @Binds
    @AutoPayFeature
    fun bindGetAutoPayStateUseCase(impl: GetAutoPayStateUseCaseImpl): GetAutoPayStateUseCase

    @Binds
    @AutoPayFeature
    fun bindGetAutoPayCardUseCase(impl: GetAutoPayCardUseCaseImpl): GetAutoPayCardUseCase

    @Binds
    @AutoPayFeature
    fun bindAutoPayRepository(impl: AutoPayRepositoryImpl): AutoPayRepository

    @Binds
    @AutoPayFeature
    fun bindAutoPayChangedScenario(impl: AutoPayChangeScenarioImpl): AutoPayChangeScenario

    @Binds
    @AutoPayFeature
    fun bindGetUserEmailUseCase(impl: GetUserEmailUseCaseImpl): GetUserEmailUseCase

    /**
     * The interface comes from the auto_pay_api package, so this is where the public status use
     * case gets this module's implementation.
     */
    @Binds
    @AutoPayFeature
    fun bindGetAutoPayStatusUseCase(impl: GetAutoPayStatusUseCaseImpl): GetAutoPayStatusUseCase

    @Binds
    @AutoPayFeature
    fun bindGetAutoPayFaqUseCase(impl: GetAutoPayFaqUseCaseImpl): GetAutoPayFaqUseCase

    /**
     * An interface module cannot hold method bodies, so every provider that needs code lives in
     * the companion object.
     */
    companion object {
        /**
         * Gets the network client from NetworkApi; the AutoPayApiService provider below depends on
         * it.
         */
        @Provides
        @AutoPayFeature
        fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi =
            networkApi.networkClientApi()

        /**
         * Builds the service from the client's httpClientFactory, aimed at Endpoints.apiBaseUrl,
         * so all auto-pay requests share that base URL and client setup.
         */
        @Provides
        @AutoPayFeature
        fun provideAutoPayApiService(
            httpClient: NetworkClientApi,
        ): AutoPayApiService = ApiServiceBuilder(httpClient.httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(AutoPayApiService::class.java)

        /**
         * ResultMapper is taken from CommonApi rather than built here.
         */
        @Provides
        @AutoPayFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper =
            commonApi.resultMapper()

        @Provides
        @AutoPayFeature
        fun provideContext(app: Application): Context {
            // Returns the Application's wrapped base context, not the Application object itself.
            return app.baseContext
        }

        /**
         * Exposed as ResourceProvider.Extension, the type CommonApi returns.
         */
        @Provides
        @AutoPayFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        @Provides
        @AutoPayFeature
        fun provideEditingPhoneEmailDelegate(api: CommonApi): EditingPhoneEmailDelegate =
            api.editingPhoneEmailDelegate()

        /**
         * The user-session feature is fetched from its proxy injector using the Application.
         */
        @Provides
        @AutoPayFeature
        fun provideUserSessionFeature(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Provides
        fun provideAppConfig(app: Application): AppConfig = AppConfig(app)

        /**
         * Получает фичу UI-компонентов через её прокси-инжектор.
         */
        @Provides
        @AutoPayFeature
        fun provideUiComponentsFeatureApi(
            app: Application
        ): UiComponentsFeatureApi {
            return UiComponentsFeatureProxyInjector.getFeature(app)
        }

        /**
         * Navigation between sections is delegated to NavigationApi's navigator.
         */
        @Provides
        @AutoPayFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()
        /**
         * Analytics tracking comes from AnalyticsApi.
         */
        @Provides
        @AutoPayFeature
        fun provideTrackApi(api: AnalyticsApi): TrackApi=
            api.trackApi()

        /**
         * The remote-settings manager is chosen by AppConfig.isDebugMode, so debug and release
         * builds can get different configurations.
         */
        @Provides
        @AutoPayFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Reuses the pay feature's payment data cache, so both features see the same cached
         * payment data.
         */
        @Provides
        @AutoPayFeature
        fun providePayPaymentDataCache(payFeatureApi: PayFeatureApi) : PayPaymentDataCacheApi =
            payFeatureApi.paymentDataCache()
    }
}
