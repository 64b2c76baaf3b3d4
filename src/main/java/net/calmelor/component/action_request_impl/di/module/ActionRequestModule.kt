/*
 * Dagger module for the action-request feature. The @Binds methods map each interface the feature
 * uses to its Impl class. The companion's @Provides methods take Context from the Application, and
 * take TrackApi, HttpClientFactory and SectionNavigator from the analytics, network and navigation
 * APIs.
 */
package net.calmelor.component.action_request_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.component.action_request_api.ActionRequestManager
import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository
import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepositoryImpl
import net.calmelor.component.action_request_impl.di.ActionRequestFeature
import net.calmelor.component.action_request_impl.domain.featureapi.ActionRequestManagerImpl
import net.calmelor.component.action_request_impl.domain.scenario.autostart.AutostartRequestScenario
import net.calmelor.component.action_request_impl.domain.scenario.autostart.AutostartRequestScenarioImpl
import net.calmelor.component.action_request_impl.domain.scenario.notification.NotificationRequestScenario
import net.calmelor.component.action_request_impl.domain.scenario.notification.NotificationRequestScenarioImpl
import net.calmelor.component.action_request_impl.presentation.factory.ActionRequestViewModelFactory
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi

@Module
internal interface ActionRequestModule {

    /**
     * Wherever the graph asks for ViewModelFactory, ActionRequestViewModelFactory is supplied, so
     * its own constructor dependencies must be satisfiable in the same graph.
     */
    @Binds
    fun bindActionRequestViewModelFactory(factory: ActionRequestViewModelFactory): ViewModelFactory

    @Binds
    fun bindAutostartRequestScenario(scenario: AutostartRequestScenarioImpl): AutostartRequestScenario

    @Binds
    fun bindNotificationRequestScenario(scenario: NotificationRequestScenarioImpl): NotificationRequestScenario

    @Binds
    fun bindActionRequestRepository(repository: ActionRequestRepositoryImpl): ActionRequestRepository

    /**
     * ActionRequestManagerImpl needs ActionRequestRepository and Context, which this module
     * supplies through bindActionRequestRepository and provideContext.
     */
    @Binds
    fun bindActionRequestManager(api: ActionRequestManagerImpl): ActionRequestManager



    companion object {

        /**
         * Returns the Application's base context rather than the Application object.
         * ActionRequestManagerImpl uses this Context for its notification checks.
         */
        @ActionRequestFeature
        @Provides
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        /**
         * TrackApi comes from AnalyticsApi.trackApi(), so AnalyticsApi must be in the graph, as
         * must NetworkApi and NavigationApi for the providers below.
         */
        @Provides
        @ActionRequestFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        @Provides
        @ActionRequestFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            return networkApi.networkClientApi().httpClientFactory
        }

        @Provides
        @ActionRequestFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }
    }
}
