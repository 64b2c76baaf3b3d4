/*
 * Wires the yard data feature's repositories and network services. The @Binds methods map each
 * API-side interface to its implementation, which Dagger builds through that class's own injected
 * constructor. The companion providers create HTTP service interfaces and adapt objects taken from
 * the external dependencies. Scoped providers give one instance per YardDataComponent. The @Binds
 * entries carry no scope, so their lifetime follows whatever scope the implementation class
 * declares.
 */
package net.calmelor.feature.yard_data_impl.di.modules

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoaderImpl
import net.calmelor.feature.yard_data_api.api.db.ClearAllTablesUseCase
import net.calmelor.feature.yard_data_api.api.repository.auth.YardAuthRepository
import net.calmelor.feature.yard_data_api.api.repository.domofon.YardDomofonRepository
import net.calmelor.feature.yard_data_api.api.repository.elevator.YardElevatorRepository
import net.calmelor.feature.yard_data_api.api.repository.home_cameras.HomeCamerasRepository
import net.calmelor.feature.yard_data_api.api.repository.intercom.YardIntercomRepository
import net.calmelor.feature.yard_data_api.api.repository.main.YardRepository
import net.calmelor.feature.yard_data_api.api.repository.preloader.IntercomPreloadRepository
import net.calmelor.feature.yard_data_api.api.repository.smart_home.SmartHomeRepository
import net.calmelor.feature.yard_data_api.api.repository.update_camera.HomeCameraUpdateRepository
import net.calmelor.feature.yard_data_api.api.repository.video.YardVideoRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService
import net.calmelor.feature.yard_data_impl.data.api.SokolApiService
import net.calmelor.feature.yard_data_impl.data.api.TdCrmApiService
import net.calmelor.feature.yard_data_impl.data.api.VideoAnalyticsApiService
import net.calmelor.feature.yard_data_impl.data.db.db.clear.ClearAllTablesUseCaseImpl
import net.calmelor.feature.yard_data_impl.data.repository.auth.YardAuthRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.domofon.YardDomofonRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.elevator.YardElevatorRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.home_cameras.HomeCamerasRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.intercom.YardIntercomRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.main.YardRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.preloader.IntercomPreloadRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.smart_home.SmartHomeRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.update_camera.HomeCameraUpdateRepositoryImpl
import net.calmelor.feature.yard_data_impl.data.repository.video.YardVideoRepositoryImpl
import net.calmelor.feature.yard_data_impl.di.YardDataFeature
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface YardDataModule {

    @Binds
    fun bindYardRepository(repository: YardRepositoryImpl): YardRepository

    @Binds
    fun bindYardDomofonRepository(repository: YardDomofonRepositoryImpl): YardDomofonRepository

    @Binds
    fun bindYardAuthRepository(repository: YardAuthRepositoryImpl): YardAuthRepository

    @Binds
    fun bindYardVideoRepository(repository: YardVideoRepositoryImpl): YardVideoRepository

    @Binds
    fun bindHomeCameraRepository(repository: HomeCamerasRepositoryImpl): HomeCamerasRepository

    @Binds
    fun bindHomeCameraUpdateRepository(repository: HomeCameraUpdateRepositoryImpl): HomeCameraUpdateRepository

    @Binds
    fun bindYardIntercomRepository(repository: YardIntercomRepositoryImpl): YardIntercomRepository

    @Binds
    fun bindYardElevatorRepository(repository: YardElevatorRepositoryImpl): YardElevatorRepository

    @Binds
    fun bindIntercomPreloadRepository(repository: IntercomPreloadRepositoryImpl): IntercomPreloadRepository

    @Binds
    fun bindYardSnapshotLoader(loader: YardSnapshotLoaderImpl): YardSnapshotLoader

    @Binds
    fun bindSmartHomeRepository(repository: SmartHomeRepositoryImpl): SmartHomeRepository

    @Binds
    fun bindClearAllTables(clearAllTables: ClearAllTablesUseCaseImpl): ClearAllTablesUseCase

    companion object {

        /**
         * The NetworkClientApi comes from YardDataDependencies.httpClient, and the service is
         * pointed at the main API base URL.
         */
        @Provides
        @YardDataFeature
        fun provideYardDataApiService(httpClient: NetworkClientApi): YardApiService = ApiServiceBuilder(httpClient.httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(YardApiService::class.java)

        /**
         * Builds its own Retrofit with a Gson converter instead of going through
         * ApiServiceBuilder. The base URL is the endpoints.all system property when it is set, and
         * a fixed fallback address otherwise.
         */
        @Provides
        @YardDataFeature
        fun provideSokolApiService(
            httpClient: NetworkClientApi
        ): SokolApiService {
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("endpoints.all") ?: "https://sokol-id.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(SokolApiService::class.java)
        }

        /**
         * Exposes the factory held by NetworkApi's client API, so classes can inject
         * HttpClientFactory directly.
         */
        @Provides
        @YardDataFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory = networkApi.networkClientApi().httpClientFactory

        /**
         * Creates one storage per component, built on the Context from provideContext.
         */
        @Provides
        @YardDataFeature
        fun provideSmartKeysActivationDataStorage(context: Context): ActivationDataStorage = ActivationDataStorage(context)

        /**
         * This Context feeds both ActivationDataStorage and YardDatabase.getDatabase in
         * DatabaseModule. It is the application's base context, not an Activity context.
         */
        @Provides
        @YardDataFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * This provider and the two below re-expose the common API's resource provider, device
         * info and result mapper, so repositories can inject them by type.
         */
        @Provides
        @YardDataFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        @Provides
        @YardDataFeature
        fun provideDeviceInfo(
            commonApi: CommonApi,
        ): DeviceInfo = commonApi.deviceInfo()

        @Provides
        @YardDataFeature
        fun provideResultMapper(
            commonApi: CommonApi,
        ): ResultMapper = commonApi.resultMapper()

        /**
         * Provided under the concrete type, so only injection points that ask for
         * NotificationDataManagerImpl get this scoped instance.
         */
        @Provides
        @YardDataFeature
        fun provideNotificationDataManager(userSessionFeatureApi: UserSessionFeatureApi): NotificationDataManagerImpl =
            NotificationDataManagerImpl(userSessionFeatureApi)

        /**
         * Passes AppConfig.isDebugMode to getRC. Because the result is scoped, the manager
         * obtained on first use is kept for the component's lifetime.
         */
        @Provides
        @YardDataFeature
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Takes the HTTP client factory straight from CoreProxyInjector's network component
         * instead of the injected NetworkClientApi. initDependencies obtains NetworkClientApi
         * through the same call chain.
         */
        @Provides
        @YardDataFeature
        fun provideHomeCameraUpdateApiService(application: Application): HomeCameraApiService {
           return ApiServiceBuilder(
               CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory
           ).setTargetUrl(Endpoints.apiBaseUrl).build(HomeCameraApiService::class.java)
        }

        /**
         * Differs from the home camera service only in its base URL.
         */
        @Provides
        @YardDataFeature
        fun provideTdCrmApiService(application: Application): TdCrmApiService {
            return ApiServiceBuilder(
                CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory
            ).setTargetUrl(Endpoints.tdCrmApiUrl).build(TdCrmApiService::class.java)
        }

        /**
         * This is the only ApiServiceBuilder call here that sets a Gson converter explicitly. The
         * other builder-made services use whatever converter ApiServiceBuilder applies by default.
         */
        @Provides
        @YardDataFeature
        fun provideVideoAnalyticsApiService(application: Application): VideoAnalyticsApiService {
            return ApiServiceBuilder(
                CoreProxyInjector.getNetworkComponent(application).networkClientApi().httpClientFactory
            ).setConverterFactory(GsonConverterFactory.create()).setTargetUrl(Endpoints.apiBaseUrl).build(VideoAnalyticsApiService::class.java)
        }
    }
}
