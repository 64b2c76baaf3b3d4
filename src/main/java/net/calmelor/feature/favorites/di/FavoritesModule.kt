/*
 * Supplies the favorites graph with objects taken from upstream APIs and binds use case and
 * provider interfaces to their implementations. The companion's provide methods are scoped, so
 * each yields one shared instance per component. The interface's Binds methods only alias an
 * implementation, which Dagger must itself be able to construct.
 */
package net.calmelor.feature.favorites.di

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.favorites.domain.provider.FavoriteUserInfoProvider
import net.calmelor.feature.favorites.domain.provider.impl.FavoriteUserInfoProviderImpl
import net.calmelor.feature.favorites.domain.usecase.GetAccessEditorUseCase
import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase
import net.calmelor.feature.favorites.domain.usecase.impl.GetAccessEditorUseCaseImpl
import net.calmelor.feature.favorites.domain.usecase.impl.GetParamsByAppSectionUseCaseImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
internal interface FavoritesModule {

    companion object {

        @Provides
        @FavoritesFeature
        fun provideDeviceInfo(
                commonApi: CommonApi
        ): DeviceInfo {
            return commonApi.deviceInfo()
        }

        @Provides
        @FavoritesFeature
        fun provideSectionNavigator(api: NavigationApi): SectionNavigator {
            return api.sectionNavigator()
        }

        @Provides
        @FavoritesFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        @FavoritesFeature
        fun provideContext(app: Application): Context {
            // Injecting Context yields the application's base context, not the Application object
            // itself.
            return app.baseContext
        }

        @Provides
        @FavoritesFeature
        fun provideRemoteSettingsConfigManager(
                api: RemoteSettingsApi,
                appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // This module does not provide AppConfig, so another binding in the graph must supply
            // it; the scope means the manager is fetched once per component.
            return api.remoteConfigApi.getRC(appConfig.isDebugMode)
        }
    }

    /**
     * Binds methods have no body; each implementation class needs an injectable constructor for
     * Dagger to build it.
     */
    @Binds
    fun bindGetParamsByTargetScreenUseCase(useCase: GetParamsByAppSectionUseCaseImpl): GetParamsByAppSectionUseCase

    @Binds
    fun bindGetAccessEditorUseCase(useCase: GetAccessEditorUseCaseImpl): GetAccessEditorUseCase

    @Binds
    fun bindFavoriteUserInfoProvider(provider: FavoriteUserInfoProviderImpl): FavoriteUserInfoProvider
}
