/*
 * Wires the streets feature's implementations into the graph. The @Binds entries map each
 * interface to an implementation that Dagger constructs itself. The companion's @Provides methods
 * build or fetch objects that cannot be constructor-injected, such as the database, the DAO, the
 * Retrofit service and values taken from the shared APIs. The Application bound by the component
 * builder is where Context and the proxy-injected features come from. Unscoped providers run again
 * on every injection. Those marked @StreetsFeature are cached for the life of the component.
 */
package net.calmelor.feature.streets_impl.di.module

import android.app.Application
import android.content.Context
import com.calmelor.di.core.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.common.Clear
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.feature.streets_api.StreetsDaoApi
import net.calmelor.feature.streets_api.StreetsRepository
import net.calmelor.feature.streets_api.StreetsServiceApi
import net.calmelor.feature.streets_impl.api.CamsApiService
import net.calmelor.feature.streets_impl.api.StreetsServiceApiImpl
import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl
import net.calmelor.feature.streets_impl.database.StreetsDao
import net.calmelor.feature.streets_impl.database.StreetsDaoApiImpl
import net.calmelor.feature.streets_impl.database.StreetsDatabase
import net.calmelor.feature.streets_impl.database.StreetsDatabaseApiImpl
import net.calmelor.feature.streets_impl.database.factory.StreetsDatabaseMigrationsFactory
import net.calmelor.feature.streets_impl.database.factory.StreetsDatabaseMigrationsFactoryImpl
import net.calmelor.feature.streets_impl.di.StreetsFeature
import net.calmelor.feature.streets_impl.presentation.factory.StreetsViewModelFactory
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.BannerInfoStorage
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.impl.BannerInfoStorageImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.maps.utils.GeoPositionUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface StreetsModule {

    @Binds
    fun bindStreetsDaoApi(daoApi: StreetsDaoApiImpl): StreetsDaoApi

    /**
     * The database API is exposed only as Clear, so code that injects Clear receives
     * StreetsDatabaseApiImpl.
     */
    @Binds
    fun bindStreetsDatabaseApi(databaseApi: StreetsDatabaseApiImpl): Clear

    @Binds
    fun bindStreetsRepository(repositoryImpl: StreetsRepositoryImpl): StreetsRepository

    @Binds
    fun bindStreetsViewModelFactory(factory: StreetsViewModelFactory): ViewModelFactory

    @Binds
    fun bindStreetsDatabaseMigrationsFactory(factory: StreetsDatabaseMigrationsFactoryImpl): StreetsDatabaseMigrationsFactory

    @Binds
    fun bindStreetsServiceApi(streetService: StreetsServiceApiImpl): StreetsServiceApi

    @Binds
    fun bindBannerInfoStorage(storage: BannerInfoStorageImpl): BannerInfoStorage

    companion object {

        /**
         * Unscoped: each injection of StreetsDatabase calls getDatabase again. Whether one
         * database instance is reused depends on getDatabase. The migrations come from the factory
         * bound above.
         */
        @Provides
        fun provideStreetsDatabase(context: Context, factory: StreetsDatabaseMigrationsFactory): StreetsDatabase {
            return StreetsDatabase.getDatabase(context, factory)
        }

        @StreetsFeature
        @Provides
        fun provideStreetsDao(streetsDatabase: StreetsDatabase): StreetsDao {
            return streetsDatabase.streetsDao()
        }

        @StreetsFeature
        @Provides
        fun provideCamsApiService(httpClient: NetworkClientApi): CamsApiService {
            return Retrofit.Builder()
                .baseUrl(Endpoints.getCamsApiUrl())
                .client(httpClient.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CamsApiService::class.java)
        }

        @StreetsFeature
        @Provides
        fun provideUserSessionFeatureApi(application: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(application)
        }

        @StreetsFeature
        @Provides
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        /**
         * The unscoped providers below only forward an object that the shared API returns, and
         * they are asked again on every injection.
         */
        @Provides
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * Asks for the remote config manager that matches the current debug flag. Being unscoped,
         * getRC runs on every injection.
         */
        @Provides
        fun provideRemoteConfig(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager {
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode())
        }

        @StreetsFeature
        @Provides
        fun provideGeoPositionUtils(context: Context): GeoPositionUtils {
            return GeoPositionUtils(context)
        }

        @StreetsFeature
        @Provides
        fun provideAdvertisingComponentApi(app: Application): AdvertisingComponentApi {
            return AdvertisingFeatureProxyInjector.getFeature(app)
        }
    }
}
