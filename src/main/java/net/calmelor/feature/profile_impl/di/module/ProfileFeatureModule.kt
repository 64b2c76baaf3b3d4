/*
 * Supplies the profile graph's bindings apart from view models. @Binds methods map interfaces to
 * implementations for the menu-item builder, use cases, scenarios and fragment interactor.
 * Companion @Provides methods pull objects from the upstream APIs in ProfileDependencies or
 * straight from proxy injectors. Every @Provides here is @ProfileFeature-scoped, so each runs at
 * most once per ProfileComponent and its result is shared by every injection site.
 */
package net.calmelor.feature.profile_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.feature.profile_api.interactor.ProfileFragmentInteractor
import net.calmelor.feature.profile_impl.api.ProfileApiService
import net.calmelor.feature.profile_impl.data.builders.MenuItemsBuilder
import net.calmelor.feature.profile_impl.data.builders.impl.MenuItemsBuilderImpl
import net.calmelor.feature.profile_impl.di.ProfileFeature
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForMainScenario
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForSettingsScenario
import net.calmelor.feature.profile_impl.domain.scenario.impl.GetMenuItemsForMainScenarioImpl
import net.calmelor.feature.profile_impl.domain.scenario.impl.GetMenuItemsForSettingsScenarioImpl
import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForMainUseCase
import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForSettingsUseCase
import net.calmelor.feature.profile_impl.domain.usecases.impl.GetMenuItemsForMainUseCaseImpl
import net.calmelor.feature.profile_impl.domain.usecases.impl.GetMenuItemsForSettingsUseCaseImpl
import net.calmelor.feature.profile_impl.domain.usecases.impl.ProfileFragmentInteractorImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
internal interface ProfileFeatureModule {

    @Binds
    fun bindMenuItemsBuilder(useCase: MenuItemsBuilderImpl): MenuItemsBuilder

    @Binds
    fun bindGetMenuItemsForMainUseCase(useCase: GetMenuItemsForMainUseCaseImpl): GetMenuItemsForMainUseCase

    @Binds
    fun bindGetMenuItemsForMainScenario(useCase: GetMenuItemsForMainScenarioImpl): GetMenuItemsForMainScenario

    @Binds
    fun bindGetMenuItemsForSettingsUseCase(useCase: GetMenuItemsForSettingsUseCaseImpl): GetMenuItemsForSettingsUseCase

    @Binds
    fun bindGetMenuItemsForSettingsScenario(useCase: GetMenuItemsForSettingsScenarioImpl): GetMenuItemsForSettingsScenario

    @Binds
    @ProfileFeature
    fun bindProfileNewFragmentInteractor(fragment: ProfileFragmentInteractorImpl): ProfileFragmentInteractor

    companion object {

        /**
         * Returns the Application's base context rather than the Application itself, so anything
         * injected with a Context receives that wrapped context.
         */
        @Provides
        @ProfileFeature
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        @Provides
        @ProfileFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        /**
         * Built from the UserSessionFeatureApi in ProfileDependencies and the
         * ResourceProvider.Extension bound just above, then shared for the lifetime of the
         * component.
         */
        @Provides
        @ProfileFeature
        fun provideProfileUtils(
            userSession: UserSessionFeatureApi,
            resourceProvider: ResourceProvider.Extension
        ): ProfileUtils {
            return ProfileUtils(userSession, resourceProvider)
        }

        /**
         * The debug flag from AppConfig is read only once, when the manager is first requested. No
         * provider in this module returns AppConfig, so the graph has to obtain it from another
         * module or dependency.
         */
        @Provides
        @ProfileFeature
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            return remoteSettingsApi.remoteConfigApi
                .getRC(appConfig.isDebugMode())
        }

        /**
         * Reaches the remote settings component through CoreProxyInjector with the bound
         * Application, not through the RemoteSettingsApi taken from ProfileDependencies.
         */
        @Provides
        @ProfileFeature
        fun provideRemoteConfigApi(app: Application): RemoteConfigApi {
            return CoreProxyInjector.getRemoteSettingsComponent(app)
                .remoteConfigApi
        }

        @Provides
        @ProfileFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @Provides
        @ProfileFeature
        fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi {
            return networkApi.networkClientApi()
        }

        /**
         * Runs once per component, so Endpoints.getApiBaseUrl() is consulted when the service is
         * first requested, and a component rebuilt after reset reads it again. The HTTP client
         * factory comes from the upstream network API.
         */
        @Provides
        @ProfileFeature
        fun provideProfileApiService(networkClientApi: NetworkClientApi): ProfileApiService {
            return ApiServiceBuilder(networkClientApi.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(ProfileApiService::class.java)
        }

        @Provides
        @ProfileFeature
        fun provideDeviceInfo(api: CommonApi): DeviceInfo {
            return api.deviceInfo()
        }

        /**
         * Advertising is not part of ProfileDependencies, so its API is fetched directly from its
         * proxy injector on the first request.
         */
        @Provides
        @ProfileFeature
        fun provideAdvertisingComponentApi(app: Application): AdvertisingComponentApi {
            return AdvertisingFeatureProxyInjector.getFeature(app)
        }
    }
}
