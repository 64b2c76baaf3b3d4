/*
 * Binds the feature's implementations to their interfaces and provides objects derived from the
 * external APIs, all for HistoryCallComponent. The Binds methods map HistoryCallScreenInfoImpl,
 * HistoryCallViewModelFactory and HistoryStateBuilderImpl onto their abstractions. The companion's
 * Provides methods are HistoryFeature-scoped, so each result is created once per component and
 * reused; most simply extract a sub-object from an injected API. The history service is the
 * exception: it assembles its own Retrofit instance from the shared app HTTP client and the CRM
 * base endpoint.
 */
package net.calmelor.feature.history_call_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.history_call_api.HistoryCallScreenInfo
import net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService
import net.calmelor.feature.history_call_impl.di.HistoryFeature
import net.calmelor.feature.history_call_impl.presenter.HistoryCallViewModelFactory
import net.calmelor.feature.history_call_impl.presenter.history.HistoryCallScreenInfoImpl
import net.calmelor.feature.history_call_impl.presenter.history.HistoryStateBuilder
import net.calmelor.feature.history_call_impl.presenter.history.HistoryStateBuilderImpl
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal interface HistoryModule {

    /**
     * Binds requires the implementation to be constructor-injectable; the graph then returns it
     * wherever the interface is requested.
     */
    @Binds
    fun bindHistoryCallScreenInfo(impl: HistoryCallScreenInfoImpl): HistoryCallScreenInfo

    @Binds
    fun bindHistoryCallViewModelFactory(factory: HistoryCallViewModelFactory): ViewModelFactory

    @Binds
    fun bindHistoryStateBuilder(stateBuilder: HistoryStateBuilderImpl): HistoryStateBuilder

    /**
     * Provides methods in a companion object let an interface module mix abstract Binds with
     * concrete factory functions.
     */
    companion object{

        /**
         * The client is looked up through CoreProxyInjector with the Application rather than
         * through the injected NetworkApi, so this service shares the network component that proxy
         * returns.
         */
        @Provides
        @HistoryFeature
        fun provideHistoryApiService(application: Application) : HistoryCallApiService =
            Retrofit.Builder()
                // Retrofit requires a base URL that ends with '/'; "user/history" resolves under it.
                .baseUrl(Endpoints.crmApiUrl)
                .client(CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientProvider.appHttpClient)
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HistoryCallApiService::class.java)

        @Provides
        @HistoryFeature
        fun provideSnapshotLoader(yardDataFeatureApi: YardDataFeatureApi): YardSnapshotLoader = yardDataFeatureApi.snapshotLoader()

        /**
         * Returns the Application's base context, not the Application itself, to anything that
         * injects a plain Context.
         */
        @Provides
        @HistoryFeature
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        @HistoryFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        @Provides
        @HistoryFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory =
            networkApi.networkClientApi().httpClientFactory

        @Provides
        @HistoryFeature
        fun provideHttpClientApi(networkApi: NetworkApi): NetworkClientApi =
            networkApi.networkClientApi()

        @Provides
        @HistoryFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()

        /**
         * Chooses the remote config variant from AppConfig's debug flag at component build time;
         * changing that flag later does not swap the cached manager.
         */
        @Provides
        @HistoryFeature
        fun provideRemoteConfig(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager =
            remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode())

    }

}
