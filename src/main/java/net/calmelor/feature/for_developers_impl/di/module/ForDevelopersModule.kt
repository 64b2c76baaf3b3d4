/*
 * Binding module of the feature graph: it maps implementations to their interfaces and adapts
 * objects from the outside APIs into types the feature's classes inject.
 */
package net.calmelor.feature.for_developers_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.for_developers_api.usecase.SetupHostUseCase
import net.calmelor.feature.for_developers_impl.domain.ChangeHostScenario
import net.calmelor.feature.for_developers_impl.domain.ChangeHostScenarioImpl
import net.calmelor.feature.for_developers_impl.domain.SetupHostUseCaseImpl
import net.calmelor.feature.for_developers_impl.presenter.factory.ForDevelopersViewModelFactory
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
internal interface ForDevelopersModule {

    /**
     * Any request for ViewModelFactory receives ForDevelopersViewModelFactory, so that class needs
     * an injectable constructor.
     */
    @Binds
    fun bindForDevelopersViewModelFactory(
        factory: ForDevelopersViewModelFactory
    ): ViewModelFactory

    @Binds
    fun bindChangeHostScenario(
        scenario: ChangeHostScenarioImpl
    ): ChangeHostScenario

    /**
     * This binding backs the setupHostUseCase() provision that ForDevelopersComponent exposes
     * through ForDevelopersFeatureApi.
     */
    @Binds
    fun bindSetupHostUseCase(
        setupHostUseCaseImpl: SetupHostUseCaseImpl
    ): SetupHostUseCase

    companion object {

        /**
         * This Context comes from the Application bound in the component factory and is what
         * ForDevelopersStorage receives.
         */
        @Provides
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * These providers have no scope, so each injection calls them again and asks the outside
         * API anew.
         */
        @Provides
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        /**
         * CommonApi and NavigationApi are reachable here through the ForDevelopersDependencies
         * provisions.
         */
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @Provides
        fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo {
            return commonApi.deviceInfo()
        }
    }
}
