/*
 * Wires the banner feature's implementation into Dagger. Abstract @Binds methods map repository
 * and use-case implementations onto their domain interfaces. ViewModels go into a class-keyed map
 * that BannerViewModelFactory receives. Companion @Provides methods adapt the dependency APIs into
 * concrete services, building both API services from the shared HTTP client factory with a target
 * URL. Each provided object is scoped to @BannerFeature, so one component reuses it.
 */
package net.calmelor.component.banner_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.common.ResourceProvider
import net.calmelor.component.banner_impl.data.api.SellingBannerApiService
import net.calmelor.component.banner_impl.data.api.StartBannerApiServices
import net.calmelor.component.banner_impl.data.repository.SellingBannerRepositoryImpl
import net.calmelor.component.banner_impl.data.repository.StartBannerRepositoryImpl
import net.calmelor.component.banner_impl.di.component.BannerFeature
import net.calmelor.component.banner_impl.domain.repository.SellingBannerRepository
import net.calmelor.component.banner_impl.domain.repository.StartBannerRepository
import net.calmelor.component.banner_impl.domain.usecases.CloseSellingBannerUseCase
import net.calmelor.component.banner_impl.domain.usecases.CloseSellingBannerUseCaseImpl
import net.calmelor.component.banner_impl.domain.usecases.CloseStartBannerUseCase
import net.calmelor.component.banner_impl.domain.usecases.CloseStartBannerUseCaseImpl
import net.calmelor.component.banner_impl.domain.usecases.GetSellingBannerListInfoUseCase
import net.calmelor.component.banner_impl.domain.usecases.GetSellingBannerListInfoUseCaseImpl
import net.calmelor.component.banner_impl.domain.usecases.GetStartBannerUseCase
import net.calmelor.component.banner_impl.domain.usecases.GetStartBannerUseCaseImpl
import net.calmelor.component.banner_impl.presentation.selling.SellingBannerViewModel
import net.calmelor.component.banner_impl.presentation.start_screen.StartScreenBannerViewModel
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import com.calmelor.di.core.viewmodel.ViewModelFactory

/**
 * Main Dagger2 module of the banner component
 *
 */
@Module
internal interface BannerModule {

    /*Binds*/
    @Binds
    fun bindBannerViewModelFactory(factory: BannerViewModelFactory): ViewModelFactory

    @Binds
    fun bindBannerRepository(bannerRepositoryImpl: SellingBannerRepositoryImpl): SellingBannerRepository

    @Binds
    fun bindStartBannerRepository(bannerRepositoryImpl: StartBannerRepositoryImpl): StartBannerRepository

    @Binds
    fun bindGetStartBannerUseCase(getStartBannerUseCaseImpl: GetStartBannerUseCaseImpl): GetStartBannerUseCase

    @Binds
    fun bindCloseStartBannerUseCase(closeStartBannerUseCaseImpl: CloseStartBannerUseCaseImpl): CloseStartBannerUseCase

    @Binds
    fun bindGetSellingBannerListInfoUseCase(getSellingBannerListInfoUseCaseImpl: GetSellingBannerListInfoUseCaseImpl): GetSellingBannerListInfoUseCase

    @Binds
    fun bindCloseBannerUseCase(closeSellingBannerUseCase: CloseSellingBannerUseCaseImpl): CloseSellingBannerUseCase

    /**
     * ViewModels multibinding
     */
    @Binds
    @IntoMap
    @ViewModelKey(SellingBannerViewModel::class)
    fun bindSellingBannerViewModel(viewModel: SellingBannerViewModel): ViewModel

    /**
     * Each ViewModel class becomes a key in the map injected into BannerViewModelFactory. A new
     * ViewModel needs a binding like this one, and a duplicate key makes Dagger fail at build
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StartScreenBannerViewModel::class)
    fun bindStartScreenBannerViewModel(viewModel: StartScreenBannerViewModel): ViewModel

    companion object {

        @BannerFeature
        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            // Exposes the navigator from the navigation API so banner classes can inject
            // SectionNavigator directly.
            return navigationApi.sectionNavigator()
        }

        /**
         * Scoped, so System.getProperty is read once per component; a property set later only
         * takes effect after reset and a rebuild. When the property is unset, getProperty returns
         * null and the elvis falls back to the fixed host.
         */
        @BannerFeature
        @Provides
        fun provideBannerApiService(
            httpClient: NetworkClientApi,
        ): SellingBannerApiService {
            // Selling banners use a fixed host (the setting endpoints.all overrides it). Start banners follow the configured API base URL.
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(
                    System.getProperty("endpoints.all") ?: "https://stories-ml.example/"
                )
                .build(SellingBannerApiService::class.java)
        }

        @BannerFeature
        @Provides
        fun provideStartBannerApiServices(
            httpClient: NetworkClientApi,
        ): StartBannerApiServices {
            // Endpoints.getApiBaseUrl() is read when this scoped service is first created, so the
            // base URL stays fixed for the life of the component.
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(
                    Endpoints.getApiBaseUrl()
                )
                .build(StartBannerApiServices::class.java)
        }

        @BannerFeature
        @Provides
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager {
            // The AppConfig debug flag is passed to getRC, which decides which
            // RemoteSettingsConfigManager the banner classes receive.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode())
        }

        @BannerFeature
        @Provides
        fun provideResourceProvider(
            commonApi: CommonApi,
        ): ResourceProvider.Extension {
            // Narrows CommonApi to its resource provider so banner classes can depend on
            // ResourceProvider.Extension alone.
            return commonApi.resourceProvider()
        }

    }

}
