/*
 * Supplies the promos graph. The companion's providers unwrap single services from the core API
 * objects (HTTP client, result mapper, navigator, tracker, remote config) and build the stories
 * API service. The abstract @Binds methods map interfaces to their implementations and register
 * PromosViewModel in the ViewModel map. Every binding except that map entry is @PromosFeature
 * scoped, so each is created at most once per PromosComponent.
 */
package net.calmelor.feature.promos_impl.di.modules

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

import net.calmelor.feature.promos_impl.api.PromosStoriesApiService
import net.calmelor.feature.promos_impl.data.repository.PromoRepository
import net.calmelor.feature.promos_impl.data.repository.PromoRepositoryImpl
import net.calmelor.feature.promos_impl.di.PromosFeature
import net.calmelor.feature.promos_impl.di.PromosViewModelFactory
import net.calmelor.feature.promos_impl.domain.GetPromosListUseCase
import net.calmelor.feature.promos_impl.domain.impl.GetPromosListUseCaseImpl
import net.calmelor.feature.promos_impl.presenter.PromosViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
internal interface PromosModule {

    companion object {

        @Provides
        @PromosFeature
        fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi {
            // Each provider here pulls one service out of a core API object, so feature classes
            // can inject that service directly.
            return networkApi.networkClientApi()
        }

        @Provides
        @PromosFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        @Provides
        @PromosFeature
        fun provideContext(app: Application): Context {
            // Context injections in this feature receive the Application's base context, not the
            // Application object itself.
            return app.baseContext
        }

        @Provides
        @PromosFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @Provides
        @PromosFeature
        fun provideTrackApi(api: AnalyticsApi): TrackApi {
            return api.trackApi()
        }

        @Provides
        @PromosFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager {
            return remoteSettingsApi
                .remoteConfigApi
                .getRC(appConfig.isDebugMode)
        }

        /**
         * The base URL is fixed here (the setting endpoints.all overrides it). Every PromosStoriesApiService call resolves against it
         * through the shared HTTP client factory.
         */
        @Provides
        @PromosFeature
        fun provideStoriesApiService(httpClient: NetworkClientApi): PromosStoriesApiService {
            return ApiServiceBuilder(httpClient.httpClientFactory)
                    .setTargetUrl(System.getProperty("endpoints.all") ?: "https://stories-ml.example/")
                    .build(PromosStoriesApiService::class.java)
        }
    }

    /**
     * GetPromosListUseCase injections receive GetPromosListUseCaseImpl, with one instance per
     * component.
     */
    @Binds
    @PromosFeature
    fun bindGetStockListUseCase(impl: GetPromosListUseCaseImpl): GetPromosListUseCase

    /**
     * PromoRepository resolves to PromoRepositoryImpl. Its apiService and resultMapper come from
     * the providers above.
     */
    @Binds
    @PromosFeature
    fun bindPromosRepository(impl: PromoRepositoryImpl): PromoRepository

    /**
     * Exposes PromosViewModelFactory under the generic ViewModelFactory type that consumers
     * inject.
     */
    @Binds
    @PromosFeature
    fun bindPromosViewModelFactory(factory: PromosViewModelFactory): ViewModelFactory

    /**
     * Adds a PromosViewModel provider to the map under its class key. That map is what
     * PromosViewModelFactory receives in its constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PromosViewModel::class)
    fun bindStockViewModel(viewModel: PromosViewModel): ViewModel
}
