/*
 * Binds the feature's interfaces to their implementations and provides values taken from upstream
 * APIs. Device info, section navigator, resource provider and context are scoped, so each is
 * created once per component; editor config and editor analytics are unscoped, so every injection
 * builds a new instance. The analytics choice follows EditorInstance.analyticsType at the moment
 * of injection, so callers must set it beforehand, and a later change only affects later
 * injections.
 */
package net.calmelor.component.customization_impl.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.component.customization_api.CustomizationOpener
import net.calmelor.component.customization_api.data.EditorAnalytics
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorConfig
import net.calmelor.component.customization_api.data.EditorInstance
import net.calmelor.component.customization_impl.domain.CustomizationOpenerImpl
import net.calmelor.component.customization_impl.domain.analytics.FavoritesEditorAnalyticsMainImpl
import net.calmelor.component.customization_impl.domain.analytics.FavoritesEditorAnalyticsSettingsImpl
import net.calmelor.component.customization_impl.domain.analytics.TrackAppSectionUseCase
import net.calmelor.component.customization_impl.domain.analytics.TrackAppSectionUseCaseImpl
import net.calmelor.component.customization_impl.domain.config.FavoritesEditorConfigImpl
import net.calmelor.component.customization_impl.domain.editor.GetAvailableFavoritesUseCase
import net.calmelor.component.customization_impl.domain.editor.GetAvailableFavoritesUseCaseImpl
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorAnalyticsBlankImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
internal interface CustomizationModule {

    /**
     * CustomizationOpenerImpl backs the opener that CustomizationComponent returns from
     * customization().
     */
    @Binds
    fun bindCustomizationOpener(impl: CustomizationOpenerImpl): CustomizationOpener

    @Binds
    fun bindGetAvailableFavorites(impl: GetAvailableFavoritesUseCaseImpl): GetAvailableFavoritesUseCase

    @Binds
    fun bindTrackTargetScreenUseCase(impl: TrackAppSectionUseCaseImpl): TrackAppSectionUseCase

    companion object {

        @Provides
        @CustomizationFeature
        fun provideDeviceInfo(
            commonApi: CommonApi
        ): DeviceInfo {
            return commonApi.deviceInfo()
        }

        @Provides
        @CustomizationFeature
        fun provideSectionNavigator(api: NavigationApi): SectionNavigator = api.sectionNavigator()

        @Provides
        @CustomizationFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        /**
         * Uses the application's base context, cached once per component.
         */
        @Provides
        @CustomizationFeature
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        fun provideEditorConfig(
            resourceProvider: ResourceProvider.Extension,
            servicesFeatureApi: ServicesLibraryApi,
            userSessionFeatureApi: UserSessionFeatureApi
        ): EditorConfig {
            // Always returns the favorites configuration regardless of EditorInstance.type, which
            // has only FAVORITES.
            return FavoritesEditorConfigImpl(resourceProvider, servicesFeatureApi, userSessionFeatureApi)
        }

        @Provides
        fun provideEditorAnalytics(analytics: AnalyticsApi): EditorAnalytics {
            // Example: with analyticsType set to FAVORITES_SETTINGS the settings implementation is
            // built; BLANK and null both reach the else branch and yield EditorAnalyticsBlankImpl.
            return when(EditorInstance.analyticsType) {
                EditorAnalyticsType.FAVORITES_MAIN -> FavoritesEditorAnalyticsMainImpl(analytics)
                EditorAnalyticsType.FAVORITES_SETTINGS -> FavoritesEditorAnalyticsSettingsImpl(analytics)
                else -> EditorAnalyticsBlankImpl()
            }
        }
    }
}
