/*
 * Dagger module with the core bindings of the services library. Its abstract @Binds methods route
 * each requested interface to an implementation class, so callers depend only on the interface.
 * Its companion's @Provides methods create the objects that have no @Inject constructor: the
 * Context, values taken from CommonApi and RemoteSettingsApi, and two separate databases with
 * their DAOs. Every provided value carries the @ServicesLibrary scope, so each one is created once
 * per ServicesLibraryComponent and shared by everything injected from it.
 */
package net.calmelor.library.services_impl.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCase
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl
import net.calmelor.library.services_api.FavoriteServicesRepository
import net.calmelor.library.services_api.PossibleFavoritesServicesInteractor
import net.calmelor.library.services_api.ServicesInteractor
import net.calmelor.library.services_api.ServicesToShowProvider
import net.calmelor.library.services_api.ServicesWithNotificationsMapper
import net.calmelor.library.services_api.SetupFavoritesServicesInteractor
import net.calmelor.library.services_api.SmartServiceCityInteractor
import net.calmelor.library.services_api.SmartServicePersonalInteractor
import net.calmelor.library.services_impl.data.db.ServicesDao
import net.calmelor.library.services_impl.data.db.ServicesDatabase
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDao
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDataBase
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesMigrationFactory
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesMigrationFactoryImpl
import net.calmelor.library.services_impl.data.db.factory.ServicesDatabaseMigrationsFactory
import net.calmelor.library.services_impl.data.db.factory.ServicesDatabaseMigrationsFactoryImpl
import net.calmelor.library.services_impl.domain.mapper.ServicesWithNotificationsMapperImpl
import net.calmelor.library.services_impl.domain.usecase.GetCityServicesListUseCase
import net.calmelor.library.services_impl.domain.usecase.GetHomeScreenServicesListUseCase
import net.calmelor.library.services_impl.domain.usecase.GetNativeServicesScenario
import net.calmelor.library.services_impl.domain.usecase.GetPersonalServicesListUseCase
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario
import net.calmelor.library.services_impl.domain.usecase.impl.FavoriteServicesRepositoryImpl
import net.calmelor.library.services_impl.domain.usecase.impl.ServicesInteractorImpl
import net.calmelor.library.services_impl.domain.usecase.impl.ServicesToShowProviderImpl
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetCityServicesListUseCaseImpl
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetHomeScreenServicesListUseCaseImpl
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.GetPersonalServicesListUseCaseImpl
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.natives.GetNativeServicesScenarioImpl
import net.calmelor.library.services_impl.domain.usecase.impl.allservices.total.GetTotalAppServicesScenarioImpl
import net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.SetupFavoritesServicesInteractorImpl
import net.calmelor.library.services_impl.domain.usecase.impl.interactors.PossibleFavoritesServicesInteractorImpl
import net.calmelor.library.services_impl.domain.usecase.impl.interactors.SmartServiceCityInteractorImpl
import net.calmelor.library.services_impl.domain.usecase.impl.interactors.SmartServicePersonalInteractorImpl

@Module
internal interface ServicesLibraryModule {

    /**
     * The database factories below take a migrations factory. Binding the interface here lets
     * provideDatabase and provideApiServicesDatabase receive the Impl classes.
     */
    @Binds
    fun bindDatabaseMigrationFactory(factory: ServicesDatabaseMigrationsFactoryImpl)
            : ServicesDatabaseMigrationsFactory

    @Binds
    fun bindApiServicesDataBaseMigrationFactory(impl: ApiServicesMigrationFactoryImpl)
            : ApiServicesMigrationFactory

    @Binds
    fun bindSmartServiceCityInteractor(interactorImpl: SmartServiceCityInteractorImpl)
            : SmartServiceCityInteractor

    @Binds
    fun bindPersonalServiceInteractor(interactorImpl: SmartServicePersonalInteractorImpl)
            : SmartServicePersonalInteractor

    @Binds
    fun bindServicesWithNotificationsMapper(impl: ServicesWithNotificationsMapperImpl)
            : ServicesWithNotificationsMapper

    @Binds
    fun bindGetCityServicesListUseCase(
        useCase: GetCityServicesListUseCaseImpl,
    ): GetCityServicesListUseCase

    @Binds
    fun bindGetPersonalServicesListUseCase(
        useCase: GetPersonalServicesListUseCaseImpl,
    ): GetPersonalServicesListUseCase

    @Binds
    fun bindGetHomeScreenServicesListUseCase(
        impl: GetHomeScreenServicesListUseCaseImpl,
    ): GetHomeScreenServicesListUseCase

    /**
     * This implementation comes from core_remote_settings but is bound in this graph, so its
     * constructor dependencies must be satisfied by this component's modules or by
     * ServicesLibraryDependencies.
     */
    @Binds
    fun bindGetWebServicesUseCase(
        useCase: GetAppServicesUseCaseImpl,
    ): GetAppServicesUseCase

    @Binds
    fun bindGetTotalAppServiceScenario(
        useCase: GetTotalAppServicesScenarioImpl,
    ): GetTotalAppServicesScenario

    @Binds
    fun bindGetNativeServicesUseCase(
        impl: GetNativeServicesScenarioImpl,
    ): GetNativeServicesScenario

    @Binds
    fun bindServicesToShowProvider(impl: ServicesToShowProviderImpl): ServicesToShowProvider

    @Binds
    fun bindFavoriteServicesRepository(impl: FavoriteServicesRepositoryImpl): FavoriteServicesRepository

    @Binds
    fun bindPossibleFavoritesServicesInteractor(impl: PossibleFavoritesServicesInteractorImpl): PossibleFavoritesServicesInteractor

    @Binds
    fun bindFavoritesInteractor(interactorImpl: SetupFavoritesServicesInteractorImpl): SetupFavoritesServicesInteractor

    @Binds
    fun bindServicesInteractor(impl: ServicesInteractorImpl): ServicesInteractor

    companion object {

        /**
         * Supplies the Context injected into the preference storages and the database factories.
         * It is the Application's base context, not the Application object.
         */
        @Provides
        @ServicesLibrary
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * Hands out the ResourceProvider.Extension held by CommonApi instead of creating one, and
         * the scope caches the first result in this component.
         */
        @Provides
        @ServicesLibrary
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        /**
         * Passes the debug-mode flag of AppConfig into getRC. AppConfig is not provided in this
         * module, so it must be bound elsewhere in the graph for the component to compile.
         */
        @Provides
        @ServicesLibrary
        fun provideRemoteSettingsConfigManager(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager =
            remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * ServicesDatabase.getInstance receives the migrations factory bound above. Because of the
         * scope, this method runs at most once per component, and the DAO below is taken from that
         * single database.
         */
        @Provides
        @ServicesLibrary
        fun provideDatabase(
            context: Context,
            factory: ServicesDatabaseMigrationsFactory,
        ): ServicesDatabase = ServicesDatabase.getInstance(context, factory)

        @Provides
        @ServicesLibrary
        fun provideServicesDao(appDatabase: ServicesDatabase): ServicesDao {
            return appDatabase.servicesDao()
        }

        /**
         * A second, separate database for API services with its own migration factory. Its DAO
         * below is likewise cached per component.
         */
        @Provides
        @ServicesLibrary
        fun provideApiServicesDatabase(
            context: Context,
            factory: ApiServicesMigrationFactory,
        ): ApiServicesDataBase = ApiServicesDataBase.getDatabase(context, factory)


        @Provides
        @ServicesLibrary
        fun provideApiServicesDao(apiServicesDataBase: ApiServicesDataBase): ApiServicesDao {
            return apiServicesDataBase.apiServicesDao()
        }

    }
}
