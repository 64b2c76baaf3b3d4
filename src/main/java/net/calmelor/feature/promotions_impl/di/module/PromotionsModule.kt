/*
 * Wires the promotions feature into Dagger. The interface's abstract @Binds methods tell the graph
 * which concrete class to hand out for each use case, repository, scenario, cleaner and view-model
 * factory interface. The companion object's @Provides methods build objects that need code: the
 * HTTP API service, the database and its DAO, and handles taken from other feature and library
 * APIs. Dagger resolves these by type, not by declaration order, so providers chain: Application
 * gives Context, Context plus a migration factory give PromotionDatabase, which gives PlanningDao,
 * and NetworkApi gives NetworkClientApi, which gives PromotionApiService. Each type may be bound
 * only once per component, so a duplicate binding fails at compile time.
 */
package net.calmelor.feature.promotions_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.Clear
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_api.CheckAvailableConnectionUseCase
import net.calmelor.feature.promotions_api.ConnectionAddressStorageCleaner
import net.calmelor.feature.promotions_api.PlanningInfoRepository
import net.calmelor.feature.promotions_impl.api.PromotionApiService
import net.calmelor.feature.promotions_impl.data.db.PlanningDao
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabase
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabaseMigrationFactory
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabaseMigrationFactoryImpl
import net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepository
import net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepositoryImpl
import net.calmelor.feature.promotions_impl.data.repository.planninginfo.PlanningInfoRepositoryImpl
import net.calmelor.feature.promotions_impl.data.repository.quick.QuickConnectionRepositoryImpl
import net.calmelor.feature.promotions_impl.data.storage.ConnectionAddressStorageCleanerImpl
import net.calmelor.feature.promotions_impl.data.storage.PromotionsDataCleaner
import net.calmelor.feature.promotions_impl.di.PromotionsFeature
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandlerImpl
import net.calmelor.feature.promotions_impl.domain.address.cases.impl.CheckAvailableConnectionUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.address.cases.impl.LoadPlanningUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.address.cases.impl.SendConnectionFormUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.LoadPlanningUseCase
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.SendConnectionFormUseCase
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.connection_info.GetConnectionInfoUseCase
import net.calmelor.feature.promotions_impl.domain.connection_info.GetConnectionInfoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenarioImpl
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.impl.LoadBannersUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.interfaces.LoadBannersUseCase
import net.calmelor.feature.promotions_impl.domain.onboarding.ShowOnboardingUseCase
import net.calmelor.feature.promotions_impl.domain.onboarding.ShowOnboardingUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.planninginfo.PlanningInfoScenario
import net.calmelor.feature.promotions_impl.domain.planninginfo.PlanningInfoScenarioImpl
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl.GetPlanningInfoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl.GetSelectedPromoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl.GetSelectedTariffUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetPlanningInfoUseCase
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedPromoUseCase
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedTariffUseCase
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.CheckAddressUseCase
import net.calmelor.feature.promotions_impl.domain.processing.CheckTariffUseCase
import net.calmelor.feature.promotions_impl.domain.processing.CheckTimeUseCase
import net.calmelor.feature.promotions_impl.domain.processing.CheckUserUseCase
import net.calmelor.feature.promotions_impl.domain.processing.DecodeAddressUseCase
import net.calmelor.feature.promotions_impl.domain.processing.DeleteEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentByIdUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetLocalTariffUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetOnBoardingListUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetTariffsWithPromoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetTimesIntervalUseCase
import net.calmelor.feature.promotions_impl.domain.processing.HasPlanningDateUseCase
import net.calmelor.feature.promotions_impl.domain.processing.InitConnectionAddressUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateConnectionFormUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCreditStateUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCurrentPageUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateEquipmentCountUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateKtvInfoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdatePromoInfoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateSelectedDateUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTariffInfoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTimesIntervalUseCase
import net.calmelor.feature.promotions_impl.domain.processing.impl.AddEquipmentUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckAddressUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckTariffUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckTimeUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckUserUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.DecodeAddressUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.DeleteEquipmentUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetCurrentEquipmentListUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetEquipmentByIdUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetEquipmentUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetLocalTariffUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetOnBoardingListUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetSelectedServiceUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetTariffsWithPromoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetTimesIntervalUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.HasPlanningDateDateUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.InitConnectionAddressUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateConnectionFormUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateCreditStateUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateCurrentPageUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateEquipmentCountUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateKtvInfoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdatePromoInfoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateSelectedDateUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateTariffInfoUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateTimesIntervalUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase
import net.calmelor.feature.promotions_impl.domain.quick.cases.GetUiComponentsUseCase
import net.calmelor.feature.promotions_impl.domain.quick.cases.StartQuickConnectUseCase
import net.calmelor.feature.promotions_impl.domain.quick.cases.impl.CheckTechnicalCapabilitiesUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.quick.cases.impl.GetUiComponentsUseCaseImpl
import net.calmelor.feature.promotions_impl.domain.quick.cases.impl.StartQuickConnectUseCaseImpl
import net.calmelor.feature.promotions_impl.presenter.PromotionsViewModelFactory
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.tech_support_impl.di.TechSupportComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.maps.utils.GeoPositionUtils

@Module
internal interface PromotionsModule {

    @Binds
    fun bindUpdateTimeIntervalUseCase(useCase: UpdateTimesIntervalUseCaseImpl): UpdateTimesIntervalUseCase

    /**
     * Anything in this graph that asks for the common Clear type receives PromotionsDataCleaner.
     * There is no multibinding annotation here, so this is the single Clear binding and another
     * one in the same component would clash.
     */
    @Binds
    fun bindPromotionsDataCleaner(cleaner: PromotionsDataCleaner): Clear

    @Binds
    fun bindGetEquipmentByIdUseCase(impl: GetEquipmentByIdUseCaseImpl): GetEquipmentByIdUseCase

    @Binds
    fun bindGetCurrentEquipmentListUseCase(impl: GetCurrentEquipmentListUseCaseImpl): GetCurrentEquipmentListUseCase

    @Binds
    fun bindUpdateTariffUseCase(useCase: UpdateTariffInfoUseCaseImpl): UpdateTariffInfoUseCase

    @Binds
    fun bindUpdateEquipmentCountUseCase(impl: UpdateEquipmentCountUseCaseImpl): UpdateEquipmentCountUseCase

    /**
     * StartQuickConnectUseCase, GetUiComponentsUseCase, CheckTechnicalCapabilitiesUseCase and
     * QuickConnectionRepository come from the quick package and are bound at scattered places in
     * this list. Any of their implementations that takes QuickConnectionRepository receives
     * QuickConnectionRepositoryImpl through the binding further down.
     */
    @Binds
    fun bindStartQuickConnectUseCase(impl: StartQuickConnectUseCaseImpl): StartQuickConnectUseCase

    @Binds
    fun bindHasPlanningDateUseCase(impl: HasPlanningDateDateUseCaseImpl): HasPlanningDateUseCase

    @Binds
    fun bindUpdateConnectionFormUseCase(impl: UpdateConnectionFormUseCaseImpl): UpdateConnectionFormUseCase

    /**
     * Dagger ignores method names; only the parameter and return types define a binding. This
     * get-prefixed method therefore behaves exactly like the bind-prefixed ones around it.
     */
    @Binds
    fun getTariffsWIthPromoUseCase(useCase: GetTariffsWithPromoUseCaseImpl): GetTariffsWithPromoUseCase

    @Binds
    fun bindAddEquipmentUseCase(impl: AddEquipmentUseCaseImpl): AddEquipmentUseCase

    @Binds
    fun bindUpdateConnectionPageUseCase(useCase: UpdateCurrentPageUseCaseImpl): UpdateCurrentPageUseCase

    @Binds
    fun bindGetUiComponentsUseCase(impl: GetUiComponentsUseCaseImpl): GetUiComponentsUseCase

    @Binds
    fun bindCheckUserUseCase(impl: CheckUserUseCaseImpl): CheckUserUseCase

    @Binds
    fun bindGetTimeIntervalUseCase(useCase: GetTimesIntervalUseCaseImpl): GetTimesIntervalUseCase

    @Binds
    fun bindDeleteEquipmentUseCase(impl: DeleteEquipmentUseCaseImpl): DeleteEquipmentUseCase

    /**
     * The equipment use cases (get, get by id, current list, add, delete, update count) are bound
     * one by one at separate points. Dagger does not need related bindings to be adjacent, so a
     * new one can be added anywhere in the interface.
     */
    @Binds
    fun bindGetEquipmentsUseCase(impl: GetEquipmentUseCaseImpl): GetEquipmentUseCase

    @Binds
    fun bindGetConnectionInfoUseCase(impl: GetConnectionInfoUseCaseImpl): GetConnectionInfoUseCase

    @Binds
    fun bindUpdateKtvUseCase(useCase: UpdateKtvInfoUseCaseImpl): UpdateKtvInfoUseCase

    @Binds
    fun bindUpdatePromoUseCase(useCase: UpdatePromoInfoUseCaseImpl): UpdatePromoInfoUseCase

    @Binds
    fun bindGetLocalTariffUseCase(useCase: GetLocalTariffUseCaseImpl): GetLocalTariffUseCase

    @Binds
    fun bindDecodeAddressUseCase(useCase: DecodeAddressUseCaseImpl): DecodeAddressUseCase

    @Binds
    fun bindCallBackLaterUseCase(impl: CallBackLaterUseCaseImpl): CallBackLaterUseCase

    /**
     * QuickConnectionRepositoryImpl is the only implementation bound for QuickConnectionRepository
     * here. Every injection of that interface in this graph resolves to it.
     */
    @Binds
    fun bindQuickConnectionRepository(impl: QuickConnectionRepositoryImpl): QuickConnectionRepository

    /**
     * Code that asks for the generic ViewModelFactory in this graph gets
     * PromotionsViewModelFactory. View models obtained through that type therefore come from the
     * promotions factory.
     */
    @Binds
    fun bindPromotionsViewModelFactory(factory: PromotionsViewModelFactory): ViewModelFactory

    @Binds
    fun bindInitConnectionAddressUseCase(impl: InitConnectionAddressUseCaseImpl): InitConnectionAddressUseCase

    @Binds
    fun bindGetSelectedServiceUseCase(useCase: GetSelectedServiceUseCaseImpl): GetSelectedServiceUseCase

    @Binds
    fun bindGetPlanningInfoUseCase(impl: GetPlanningInfoUseCaseImpl): GetPlanningInfoUseCase

    @Binds
    fun bindUpdateSelectedDateUseCase(useCase: UpdateSelectedDateUseCaseImpl): UpdateSelectedDateUseCase

    @Binds
    fun bindShowOnboardingUseCase(impl: ShowOnboardingUseCaseImpl): ShowOnboardingUseCase

    @Binds
    fun bindUpdateCreditStateUseCase(impl: UpdateCreditStateUseCaseImpl): UpdateCreditStateUseCase

    @Binds
    fun bindCheckTariffUseCase(impl: CheckTariffUseCaseImpl): CheckTariffUseCase

    @Binds
    @PromotionsFeature
    fun bindBannersLoader(connectionBannersLoaderImpl: LoadBannersUseCaseImpl): LoadBannersUseCase
    @Binds
    @PromotionsFeature
    fun bindConnectionFormScenario(loadComponentUceCaseImpl: ConnectionFormScenarioImpl): ConnectionFormScenario

    @Binds
    @PromotionsFeature
    fun bindConnectionPlanningLoader(loadPlanningUseCaseImpl: LoadPlanningUseCaseImpl): LoadPlanningUseCase

    @Binds
    @PromotionsFeature
    fun bindConnectionAddressHandler(connectionAddressHandlerImpl: ConnectionAddressHandlerImpl): ConnectionAddressHandler

    @Binds
    @PromotionsFeature
    fun bindConnectionSender(connectionFormSenderImpl: SendConnectionFormUseCaseImpl): SendConnectionFormUseCase

    /**
     * The interface comes from the promotions_api package and the implementation from
     * promotions_impl. This binding is where the two are joined, as with PlanningInfoRepository
     * and ConnectionAddressStorageCleaner below.
     */
    @Binds
    @PromotionsFeature
    fun bindPromotionStatusHandler(promotionHandlerUseCase: CheckAvailableConnectionUseCaseImpl): CheckAvailableConnectionUseCase

    @Binds
    @PromotionsFeature
    fun bindGetSelectedPromoUseCase(useCase: GetSelectedPromoUseCaseImpl): GetSelectedPromoUseCase

    @Binds
    @PromotionsFeature
    fun bindGetSelectedTariffUseCase(useCase: GetSelectedTariffUseCaseImpl): GetSelectedTariffUseCase

    @Binds
    @PromotionsFeature
    fun bindPlanningInfoRepository(repository: PlanningInfoRepositoryImpl): PlanningInfoRepository

    @Binds
    @PromotionsFeature
    fun bindPlanningInfoScenario(scenario: PlanningInfoScenarioImpl): PlanningInfoScenario

    @Binds
    fun bindCheckTechnicalCapabilitiesUseCase(impl: CheckTechnicalCapabilitiesUseCaseImpl): CheckTechnicalCapabilitiesUseCase

    @Binds
    @PromotionsFeature
    fun bindConnectionAddressCleaner(cleaner: ConnectionAddressStorageCleanerImpl): ConnectionAddressStorageCleaner

    /**
     * Maps ProcessingAddressRepository to ProcessingAddressRepositoryImpl under the same
     * annotation as the connection-address bindings that surround it.
     */
    @Binds
    @PromotionsFeature
    fun bindConnectionRepository(connectionRepositoryImpl: ProcessingAddressRepositoryImpl): ProcessingAddressRepository

    @Binds
    fun bindOnBoardingScreenUseCase(useCase: GetOnBoardingListUseCaseImpl): GetOnBoardingListUseCase

    @Binds
    fun bindCheckAddressUseCase(impl: CheckAddressUseCaseImpl): CheckAddressUseCase

    @Binds
    fun bindCheckTimeUseCase(impl: CheckTimeUseCaseImpl): CheckTimeUseCase

    companion object {

        /**
         * @[Provides PromotionsFeature] is Kotlin's grouped annotation syntax. It means the same
         * as writing the two annotations separately, as on provideContext below.
         */
        @[Provides PromotionsFeature]
        /**
         * The HTTP client factory comes from the NetworkClientApi produced by
         * provideNetworkClientApi. The base URL is read from Endpoints.getApiBaseUrl() at the
         * moment this provider runs, and the builder then creates the PromotionApiService
         * implementation.
         */
        fun providePromotionApiService(httpClientFactory: NetworkClientApi): PromotionApiService =
                ApiServiceBuilder(httpClientFactory.httpClientFactory)
                        .setTargetUrl(Endpoints.getApiBaseUrl())
                        .build(PromotionApiService::class.java)

        @[Provides PromotionsFeature]
        /**
         * Takes its database from providePromotionDatabase, so the first request for PlanningDao
         * also triggers building the database, the Context and the migration factory.
         */
        fun providePlanningDao(payPlacesDatabase: PromotionDatabase): PlanningDao = payPlacesDatabase.planningDao()

        @[Provides PromotionsFeature]
        /**
         * PromotionDatabase.getDatabase receives the Context from provideContext and the factory
         * from providePromotionDatabaseMigrationFactory. The migrations it can apply therefore
         * come from PromotionDatabaseMigrationFactoryImpl.
         */
        fun providePromotionDatabase(context: Context, factory: PromotionDatabaseMigrationFactory): PromotionDatabase = PromotionDatabase
                .getDatabase(context, factory)

        @[Provides PromotionsFeature]
        /**
         * Pulls the client handle out of NetworkApi so that providePromotionApiService can depend
         * on NetworkClientApi directly instead of on the wider NetworkApi.
         */
        fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi = networkApi.networkClientApi()

        /**
         * Every Context request in this graph, including the database and GeoPositionUtils,
         * receives the Application's baseContext rather than the Application object itself.
         */
        @Provides
        @PromotionsFeature
        fun provideContext(app: Application): Context = app.baseContext

        @[Provides PromotionsFeature]
        /**
         * The user session feature is fetched through its proxy injector using the Application.
         * The graph holds whatever instance that injector returns rather than constructing one.
         */
        fun provideUserSessionFeatureApiService(application: Application): UserSessionFeatureApi =
                UserSessionFeatureProxyInjector.getFeature(application)

        @[Provides PromotionsFeature]
        /**
         * Taken from CommonApi instead of being built here, so its behaviour is set wherever
         * CommonApi is implemented.
         */
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        @[Provides PromotionsFeature]
        /**
         * The provided type is the nested ResourceProvider.Extension. Dagger matches exact types,
         * so a request for plain ResourceProvider is not satisfied by this method.
         */
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()


        @[Provides PromotionsFeature]
        /**
         * Hands out the navigator owned by NavigationApi, so navigation from promotions goes
         * through the same section navigator that API exposes.
         */
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator = navigationApi.sectionNavigator()

        @[Provides PromotionsFeature]
        /**
         * getRC receives appConfig.isDebugMode, so which RemoteSettingsConfigManager the feature
         * sees follows the app's debug flag. For example, a debug configuration passes true and a
         * release one passes false.
         */
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Constructed directly with the Context from provideContext, so GeoPositionUtils also
         * works with the Application's base context.
         */
        @Provides
        @PromotionsFeature
        fun provideGeoPositionUtils(context: Context): GeoPositionUtils = GeoPositionUtils(context)

        @Provides
        fun provideUserSessionNetworkFeatureApi(app: Application): UserSessionNetworkFeatureApi =
                UserSessionNetworkFeatureProxyInjector.getFeature(app)

        /**
         * Calls TechSupportComponentProvider.initAndGet with the Application, so resolving
         * TechSupportFeatureApi in this graph runs through that provider before the API is
         * returned.
         */
        @Provides
        fun provideTechSupport(app: Application): TechSupportFeatureApi = TechSupportComponentProvider.initAndGet(app)

        @Provides
        @PromotionsFeature
        fun providePromotionDatabaseMigrationFactory(): PromotionDatabaseMigrationFactory =
                PromotionDatabaseMigrationFactoryImpl()

        /**
         * TrackApi is taken from AnalyticsApi.trackApi(), so classes here that inject TrackApi
         * share the analytics library's instance rather than one built by this module.
         */
        @Provides
        @PromotionsFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()
    }
}
