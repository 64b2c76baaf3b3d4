/*
 * Supplies the feature's shared objects. Binds methods map WidgetViewModelFactory,
 * WidgetUpdaterImpl and the two scenario implementations to their interfaces. The companion's
 * Provides methods unpack core API components or call other features' proxy injectors. All of them
 * except provideResourceProvider are scoped with WidgetFeature, so each runs once per
 * WidgetComponent.
 */
package net.calmelor.feature.widget_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.feature.widget_api.WidgetUpdater
import net.calmelor.feature.widget_impl.WidgetUpdaterImpl
import net.calmelor.feature.widget_impl.di.WidgetFeature
import net.calmelor.feature.widget_impl.di.factory.WidgetViewModelFactory
import net.calmelor.feature.widget_impl.intercom.data.cloud.WidgetApiService
import net.calmelor.feature.widget_impl.intercom.domain.scenario.ListWidgetScenario
import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario
import net.calmelor.feature.widget_impl.intercom.domain.scenario.impl.ListWidgetScenarioImpl
import net.calmelor.feature.widget_impl.intercom.domain.scenario.impl.SingleWidgetScenarioImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_proxy_injector.StatusFeatureProxyInjector
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
interface WidgetModule {

    /**
     * Scoped, so every request for ViewModelFactory in this graph returns the same
     * WidgetViewModelFactory.
     */
    @Binds
    @WidgetFeature
    fun bindWidgetViewModelFactory(factory: WidgetViewModelFactory): ViewModelFactory

    @Binds
    fun bindWidgetUpdater(updater: WidgetUpdaterImpl): WidgetUpdater

    @Binds
    fun bindListWidgetScenario(provider: ListWidgetScenarioImpl): ListWidgetScenario

    @Binds
    fun bindSingleWidgetScenario(provider: SingleWidgetScenarioImpl): SingleWidgetScenario

    companion object {

        @Provides
        @WidgetFeature
        fun provideContext(app: Application): Context {
            // Returns the Application's base context, not the Application itself, for every
            // injected Context.
            return app.baseContext
        }

        @Provides
        @WidgetFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi {
            return analyticsApi.trackApi()
        }

        @Provides
        @WidgetFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            // Exposed as a binding for injection. provideWidgetApiService reads the client factory
            // from CoreProxyInjector's network component instead of taking this binding.
            return networkApi.networkClientApi().httpClientFactory
        }

        /**
         * No scope annotation, so commonApi.resourceProvider() is called again for each injection
         * point.
         */
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        @WidgetFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @[Provides WidgetFeature]
        /**
         * Reaches the common component through CoreProxyInjector with the Application, instead of
         * using the injected CommonApi.
         */
        fun provideResultMapper(app: Application): ResultMapper =
            CoreProxyInjector.getCommonComponent(app).resultMapper()

        /**
         * The three other features' APIs come from their proxy injectors. Because of the scope,
         * each injector is called once per component, and this module does not build those
         * features itself.
         */
        @Provides
        @WidgetFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi =
            UserSessionFeatureProxyInjector.getFeature(app)

        @Provides
        @WidgetFeature
        fun providePersonalAccountFeatureApi(app: Application): PersonalAccountFeatureApi =
            PersonalAccountFeatureProxyInjector.getFeature(app)

        @Provides
        @WidgetFeature
        fun provideStatusFeatureApi(app: Application): StatusFeatureApi =
            StatusFeatureProxyInjector.getFeature(app)

        @[Provides WidgetFeature]
        /**
         * Built once per component: an ApiServiceBuilder over the network client's HTTP factory,
         * pointed at Endpoints.apiBaseUrl, creates the WidgetApiService implementation from the
         * interface class. Changing the base URL here affects every call the service makes.
         */
        fun provideWidgetApiService(application: Application): WidgetApiService {
            return ApiServiceBuilder(CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(WidgetApiService::class.java)
        }
    }
}
