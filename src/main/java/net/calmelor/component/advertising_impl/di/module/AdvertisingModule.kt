/*
 * Wires the advertising feature's classes into AdvertisingComponent. The four view models go into
 * a map keyed by class, which AdvertisingViewModelFactory receives and serves as ViewModelFactory.
 * The repository, use cases and API service carry the feature scope, so each component keeps one
 * instance of each. Providers in the companion object turn the outside APIs from
 * AdvertisingDependencies into the narrower objects that feature classes ask for: the section
 * navigator, remote config, resource provider and result mapper.
 */
package net.calmelor.component.advertising_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingBottomSheetProvider
import net.calmelor.component.advertising_impl.data.api.AdvertisingApiService
import net.calmelor.component.advertising_impl.data.repository.AdvertisingRepositoryImpl
import net.calmelor.component.advertising_impl.di.component.AdvertisingFeature
import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository
import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCase
import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCaseImpl
import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCase
import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCaseImpl
import net.calmelor.component.advertising_impl.presentation.banner.AdvertisingBannerViewModel
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.AdvertisingBottomSheetViewModel
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.provider.AdvertisingBottomSheetProviderImpl
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingViewModel
import net.calmelor.component.advertising_impl.presentation.running_line.RunningLineViewModel
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

import retrofit2.converter.gson.GsonConverterFactory

/**
 * Модуль инъекции зависимостей фичи рекламы
 */
@Module
internal interface AdvertisingModule {

    /**
     * ViewModel баннера
     */
    @Binds
    @[IntoMap ViewModelKey(AdvertisingBannerViewModel::class)]
    fun bindAdvertisingBannerViewModel(viewModel: AdvertisingBannerViewModel): ViewModel

    /**
     * ViewModel рекламы
     */
    @Binds
    @[IntoMap ViewModelKey(AdvertisingViewModel::class)]
    fun bindAdvertisingViewModel(viewModel: AdvertisingViewModel): ViewModel

    /**
     * ViewModel бегущей строки
     */
    @Binds
    @[IntoMap ViewModelKey(RunningLineViewModel::class)]
    fun bindRunningLineViewModel(viewModel: RunningLineViewModel): ViewModel

    /**
     * ViewModel нижней шторки
     */
    @Binds
    @[IntoMap ViewModelKey(AdvertisingBottomSheetViewModel::class)]
    /**
     * AdvertisingComponent also exposes this view model directly through
     * getAdvertisingBottomSheetViewModel, outside the factory.
     */
    fun bindAdvertisingBottomSheetViewModel(viewModel: AdvertisingBottomSheetViewModel): ViewModel

    /**
     * Привязка Фабрики баннера
     */
    @Binds
    fun bindBannerViewModelFactory(factory: AdvertisingViewModelFactory): ViewModelFactory

    /**
     * Привязка репозитория
     */
    @Binds
    @AdvertisingFeature
    fun bindAdvertisingRepository(impl: AdvertisingRepositoryImpl): AdvertisingRepository

    /**
     * Привязка usecase получения баннеров
     */
    @Binds
    @AdvertisingFeature
    fun bindGetAdvertisingUseCase(impl: GetAdvertisingUseCaseImpl): GetAdvertisingUseCase

    @Binds
    @AdvertisingFeature
    fun bindHideRunningLineUseCase(impl: HideRunningLineUseCaseImpl): HideRunningLineUseCase

    /**
     * Привязка AdvertisingBottomSheetProvider, чтобы была доступна внешняя зависимость
     */
    @Binds
    fun bindAdvertisingBottomSheetProvider(impl: AdvertisingBottomSheetProviderImpl): AdvertisingBottomSheetProvider

    companion object {
        /**
         * The scope means the service and its HTTP setup are built once per component, not at each
         * injection.
         */
        @Provides
        @AdvertisingFeature
        fun provideAdvertisingApiService(httpClient: NetworkClientApi): AdvertisingApiService {
            // Uses a fixed base URL (the setting endpoints.all overrides it), the shared HTTP client factory, and Gson for request and
            // response bodies.
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(System.getProperty("endpoints.all") ?: "https://stories-ml.provider.example/")
                .setConverterFactory(GsonConverterFactory.create())
                .build(AdvertisingApiService::class.java)
        }

        /**
         * Навигатор по разделам
         */
        @Provides
        @AdvertisingFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            // Delegates to the navigation API, and the scope keeps the returned navigator for the
            // component's lifetime.
            return navigationApi.sectionNavigator()
        }

        @Provides
        @AdvertisingFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // The result depends on the debug flag passed to getRC, and that one manager is then
            // shared across the component.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        @Provides
        @AdvertisingFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            // Exposes the common resource provider under the ResourceProvider.Extension type that
            // feature classes request.
            return commonApi.resourceProvider()
        }

        @Provides
        @AdvertisingFeature
        fun provideResultMapper(
            commonApi: CommonApi,
        ): ResultMapper {
            // Feature classes that inject ResultMapper get the common module's instance, held once
            // per component.
            return commonApi.resultMapper()
        }
    }

}
