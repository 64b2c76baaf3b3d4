/*
 * Supplies every binding of the cinema component. Interface bindings tie each use case, the
 * scenario and the repository to an implementation. View models go into a class-keyed map that
 * CinemaViewModelFactory reads to build them on demand. Companion providers take services from the
 * core APIs carried by CinemaDependencies, or from proxy injectors given the Application.
 * Providers marked CinemaFeature run once per component and share their result, while
 * provideAppConfig runs on every request.
 */
package net.calmelor.feature.cinema_impl.di.modules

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
import net.calmelor.common.data.ResultMapper
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.cinema_impl.data.api.CinemaApiService
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepositoryImpl
import net.calmelor.feature.cinema_impl.di.components.CinemaFeature
import net.calmelor.feature.cinema_impl.domain.scenario.GetDialogStateScenario
import net.calmelor.feature.cinema_impl.domain.scenario.GetDialogStateScenarioImpl
import net.calmelor.feature.cinema_impl.domain.usecase.AddSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.AddSubscriptionUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.DeleteSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.DeleteSubscriptionUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetSubscriptionsUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetSubscriptionsUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationTaskUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationTaskUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetUserStatusUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetUserStatusUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCaseImpl
import net.calmelor.feature.cinema_impl.presenter.main.InfoViewModel
import net.calmelor.feature.cinema_impl.presenter.main.MainViewModel
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneViewModel
import net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface CinemaModule {

    @Binds
    fun bindAddSubscriptionUseCase(usecase: AddSubscriptionUseCaseImpl): AddSubscriptionUseCase

    /**
     * This alias is scoped, so every request for ViewModelFactory inside one component gets the
     * same CinemaViewModelFactory, whatever the implementation's own scope.
     */
    @Binds
    @CinemaFeature
    fun bindCinemaViewModelFactory(factory: CinemaViewModelFactory): ViewModelFactory

    @Binds
    fun bindRegisterUserUseCase(impl: RegisterUserUseCaseImpl): RegisterUserUseCase

    @Binds
    fun bindGetFaqUseCase(impl: GetFaqUseCaseImpl): GetFaqUseCase

    @Binds
    fun bindGetBasicSubscriptionUseCase(impl: GetBasicSubscriptionUseCaseImpl): GetBasicSubscriptionUseCase

    @Binds
    fun bindGetMarketLinkUseCase(impl: GetMarketLinkUseCaseImpl): GetMarketLinkUseCase

    @Binds
    fun bindDeleteSubscriptionUseCase(impl: DeleteSubscriptionUseCaseImpl): DeleteSubscriptionUseCase

    @Binds
    fun bindGetUserStatusUseCase(impl: GetUserStatusUseCaseImpl): GetUserStatusUseCase

    @Binds
    fun bindGetDialogStateScenario(impl: GetDialogStateScenarioImpl): GetDialogStateScenario

    @Binds
    fun bindGetSubscriptionsUseCase(impl: GetSubscriptionsUseCaseImpl): GetSubscriptionsUseCase

    @Binds
    fun bindGetRegistrationStatusUseCase(impl: GetRegistrationStatusUseCaseImpl): GetRegistrationStatusUseCase

    @Binds
    fun bindGetRegistrationTaskUseCase(impl: GetRegistrationTaskUseCaseImpl): GetRegistrationTaskUseCase

    /**
     * Each IntoMap entry adds a view model under its own class key, and a duplicate key fails at
     * Dagger compile time. The map value is a Provider, so the view model is only constructed when
     * the factory asks for it.
     */
    @IntoMap
    @ViewModelKey(SubscriptionsViewModel::class)
    @Binds
    fun bindSubscriptionsViewModel(viewModel: SubscriptionsViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InputPhoneViewModel::class)
    @Binds
    fun bindInputPhoneViewModel(viewModel: InputPhoneViewModel): ViewModel

    @IntoMap
    @ViewModelKey(MainViewModel::class)
    @Binds
    fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InfoViewModel::class)
    @Binds
    fun bindInfoViewModel(viewModel: InfoViewModel): ViewModel

    /**
     * Repository alias used by the use cases. The implementation must be constructible by Dagger,
     * or the component fails to compile.
     */
    @Binds
    fun bindCinemaRepository(impl: CinemaRepositoryImpl): CinemaRepository

    companion object {

        /**
         * The Context bound here is the Application's base context, not the Application itself,
         * and it is held once per component.
         */
        @Provides
        @CinemaFeature
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        /**
         * Scoped, so the service object is built once per component and every injection within it
         * shares that instance.
         */
        @Provides
        @CinemaFeature
        fun provideCinemaApiService(networkApi: NetworkApi): CinemaApiService {
            // Built once per component on the network module's HTTP client factory. The target URL
            // is fixed here (the setting endpoints.all overrides it).
            return ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
                .setTargetUrl(System.getProperty("endpoints.all") ?: "https://cinema-api.example")
                .build(CinemaApiService::class.java)
        }

        @Provides
        @CinemaFeature
        fun provideResultMapper(): ResultMapper {
            // ResultMapper.Base is created once and shared by every consumer in the component.
            return ResultMapper.Base()
        }

        @Provides
        @CinemaFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            // Resource access, and the phone and email editing delegate below, come straight from
            // CommonApi. The scope keeps one reference per component even if CommonApi hands out a
            // new object on each call.
            return commonApi.resourceProvider()
        }

        @Provides
        @CinemaFeature
        fun provideEditingPhoneEmailDelegate(api: CommonApi): EditingPhoneEmailDelegate {
            return api.editingPhoneEmailDelegate()
        }

        @Provides
        @CinemaFeature
        fun provideUserSessionFeature(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Provides
        fun provideAppConfig(app: Application): AppConfig {
            return AppConfig(app)
        }

        @Provides
        @CinemaFeature
        fun provideUiComponentsFeatureApi(app: Application): UiComponentsFeatureApi {
            return UiComponentsFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @CinemaFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @Provides
        @CinemaFeature
        fun provideTrackApi(api: AnalyticsApi): TrackApi {
            return api.trackApi()
        }

        @Provides
        @CinemaFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // getRC is called with appConfig.isDebugMode and the result is cached for the
            // component's life, so getRC runs at most once per built component.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }


    }
}
