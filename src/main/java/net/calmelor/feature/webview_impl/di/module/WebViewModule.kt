/*
 * Dagger module whose companion `@Provides` methods forward to accessors on `CommonApi`,
 * `NavigationApi` and `RemoteSettingsApi`, exposing their results as the types this feature
 * injects. Each method only delegates, so how long an instance lives is decided by the API that
 * returns it. All but `provideDeviceInfo` carry `@WebViewFeature`.
 */
package net.calmelor.feature.webview_impl.di.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.webview_impl.di.WebViewFeature
import net.calmelor.library.core_common.api.ExternalIpService
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
interface WebViewModule {

    companion object {

        @Provides
        @WebViewFeature
        fun provideContext(app: Application): Context {
            // The injected `Context` is the application's base context, not the `Application`
            // object passed in.
            return app.baseContext
        }

        @Provides
        @WebViewFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        @WebViewFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @Provides
        @WebViewFeature
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // `getRC` receives `AppConfig.isDebugMode`, so the manager returned depends on the
            // build's debug flag; `SelectAddressHelpFragment` makes the same call directly.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        @Provides
        fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo {
            return commonApi.deviceInfo()
        }

        @Provides
        @WebViewFeature
        fun provideExternalIpService(commonApi: CommonApi): ExternalIpService {
            return commonApi.externalIpService()
        }
    }

}
