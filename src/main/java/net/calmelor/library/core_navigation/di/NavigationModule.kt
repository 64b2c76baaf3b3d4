/*
 * Binds the navigation module's selector interfaces to their implementations and supplies two
 * values the graph needs: a Context taken from the bound Application, and the remote-config
 * manager chosen by the app's debug flag.
 */
package net.calmelor.library.core_navigation.di

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkNavigateSelector
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkNavigateSelectorImpl
import net.calmelor.library.core_navigation.section.page.RootPageSelector
import net.calmelor.library.core_navigation.section.page.RootPageSelectorImpl
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
internal interface NavigationModule {

    @Binds
    fun bindDeepLinkNavigateSelector(deepLinkNavigateSelector: DeepLinkNavigateSelectorImpl): DeepLinkNavigateSelector

    @Binds
    fun bindRootPageSelector(rootPageSelector: RootPageSelectorImpl): RootPageSelector

    companion object {
        @Provides
        fun provideContext(application: Application): Context {
            // The injected Context is the Application's base context, the one the Application
            // wraps, not the Application object itself.
            return application.baseContext
        }

        @Provides
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // getRC receives appConfig.isDebugMode, so the manager returned depends on whether the
            // app runs in debug mode.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }
    }
}
