/*
 * Wires the transport card feature into Dagger. Interface-to-implementation bindings let callers
 * depend on feature APIs, use cases and helpers, while the companion providers build the concrete
 * objects. Construction starts from the Application: its base context feeds the database and the
 * two storages, and the database hands out the three DAOs. Those DAOs, the keys API service and a
 * ResultMapper from CommonApi then assemble SmartKeysRepository. Navigation, user session, remote
 * settings and resources are taken from other modules' API objects rather than built here.
 */
package net.calmelor.feature.transport_card_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_api.KeysPaymentUtils
import net.calmelor.feature.transport_card_api.RevokeHash
import net.calmelor.feature.transport_card_api.StartYardAuth
import net.calmelor.feature.transport_card_impl.di.TransportCardFeature
import net.calmelor.feature.transport_card_impl.di.TransportCardViewModelFactory
import net.calmelor.feature.transport_card_impl.di.api.RevokeHashImpl
import net.calmelor.feature.transport_card_impl.di.api.StartYardAuthImpl
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.api.SbolPayApiService
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.feature.transport_card_impl.domain.database.ActivationDataStorage
import net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao
import net.calmelor.feature.transport_card_impl.domain.database.DetalizationDataStorage
import net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardMigrationFactory
import net.calmelor.feature.transport_card_impl.domain.usecases.CheckRequiredOnboardingUseCase
import net.calmelor.feature.transport_card_impl.domain.usecases.CheckRequiredOnboardingUseCaseImpl
import net.calmelor.feature.transport_card_impl.domain.usecases.GetCardHistoryUseCase
import net.calmelor.feature.transport_card_impl.domain.usecases.GetCardHistoryUseCaseImpl
import net.calmelor.feature.transport_card_impl.domain.usecases.SetKeysOnboardingVisitedUseCase
import net.calmelor.feature.transport_card_impl.domain.usecases.SetKeysOnboardingVisitedUseCaseImpl
import net.calmelor.feature.transport_card_impl.presenter.main.delegates.AddressCheckDelegate
import net.calmelor.feature.transport_card_impl.presenter.main.delegates.AddressCheckDelegateImpl
import net.calmelor.feature.transport_card_impl.utils.KeysPaymentUtilsImpl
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

@Module
internal interface TransportCardModule {

    @Binds
    fun bindStartYardAuth(factory: StartYardAuthImpl): StartYardAuth

    /**
     * Same pattern for RevokeHash: the public API type resolves to the implementation in this
     * module's api package.
     */
    @Binds
    fun bindRevokeHash(factory: RevokeHashImpl): RevokeHash

    /**
     * Whenever this component is asked for the generic ViewModelFactory, it returns the feature's
     * own TransportCardViewModelFactory. A second ViewModelFactory binding in the same component
     * would be a duplicate-binding error.
     */
    @Binds
    fun bindTransportCardViewModelFactory(factory: TransportCardViewModelFactory): ViewModelFactory

    /**
     * Presentation delegates are bound the same way as use cases, so screens only see the
     * AddressCheckDelegate type.
     */
    @Binds
    fun bindAddressCheckDelegate(delegate: AddressCheckDelegateImpl): AddressCheckDelegate

    @Binds
    fun bindCheckRequiredOnboardingUseCase(useCase: CheckRequiredOnboardingUseCaseImpl): CheckRequiredOnboardingUseCase

    /**
     * The method name says "Onboarding" while the bound type is SetKeysOnboardingVisitedUseCase;
     * Dagger goes by the types, not the method name.
     */
    @Binds
    fun bindSetKeysOnboardingUseCase(useCase: SetKeysOnboardingVisitedUseCaseImpl): SetKeysOnboardingVisitedUseCase

    @Binds
    fun bindGetCardHistoryUseCase(impl: GetCardHistoryUseCaseImpl): GetCardHistoryUseCase

    /**
     * KeysPaymentUtils is declared in the transport_card_api package, and this binding maps it to
     * the internal KeysPaymentUtilsImpl.
     */
    @Binds
    fun bindKeysPaymentUtils(factory: KeysPaymentUtilsImpl): KeysPaymentUtils

    companion object {

        /**
         * Both API services are built from the same httpClientFactory taken from NetworkClientApi
         * and differ only in the Endpoints base URL. The interface class passed to build decides
         * the returned service type.
         */
        @Provides @TransportCardFeature
        fun provideSmartKeysApiService(httpClientFactory: NetworkClientApi): SmartKeysApiService =
            ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl(Endpoints.smartKeysApiBaseUrl)
                .build(SmartKeysApiService::class.java)

        /**
         * This follows the same builder path as the keys service; changing
         * Endpoints.sbolPayApiBaseUrl redirects only this service.
         */
        @Provides @TransportCardFeature
        fun provideSbolPayApiService(httpClientFactory: NetworkClientApi): SbolPayApiService =
            ApiServiceBuilder(httpClientFactory.httpClientFactory)
                .setTargetUrl(Endpoints.sbolPayApiBaseUrl)
                .build(SbolPayApiService::class.java)

        /**
         * Both storages are built from the injected Context, which resolves to provideContext
         * below, that is, the Application's base context.
         */
        @Provides @TransportCardFeature
        fun provideSmartKeysActivationDataStorage(context: Context) = ActivationDataStorage(context)

        @Provides @TransportCardFeature
        fun provideDetalizationDataStorage(context: Context) = DetalizationDataStorage(context)

        /**
         * All six arguments come from this module. The three DAOs come through the database
         * provider and the ResultMapper comes from CommonApi, so changing the repository's
         * constructor means changing this call as well.
         */
        @Provides @TransportCardFeature
        fun provideSmartKeysRepository(
            context: Context,
            smartKeysApiService: SmartKeysApiService,
            nonActivatedSmartKeyDao: NonActivatedSmartKeyDao,
            transportCardDao: TransportCardDao,
            cardOperationDao: CardOperationDao,
            resultMapper: ResultMapper,
        ): SmartKeysRepository = SmartKeysRepository(context, smartKeysApiService, nonActivatedSmartKeyDao, transportCardDao, cardOperationDao, resultMapper)

        /**
         * The migration factory is handed to getDatabase together with the context, so schema
         * migrations are supplied through TransportCardMigrationFactory.
         */
        @Provides @TransportCardFeature
        fun provideTransportCardDatabase(context: Context, factory: TransportCardMigrationFactory): TransportCardDatabase =
            TransportCardDatabase.getDatabase(context, factory)

        /**
         * Each DAO provider only asks the injected database for its DAO, so all three depend on
         * provideTransportCardDatabase.
         */
        @Provides @TransportCardFeature
        fun provideNonActivatedSmartKeyDao(database: TransportCardDatabase): NonActivatedSmartKeyDao =
            database.nonActivatedSmartKeyDao()

        @Provides @TransportCardFeature
        fun provideTransportCardDao(database: TransportCardDatabase): TransportCardDao =
            database.transportCardDao()

        @Provides @TransportCardFeature
        fun provideCardOperationDao(database: TransportCardDatabase): CardOperationDao =
            database.cardOperationDao()

        /**
         * Binds Context to the Application's baseContext rather than to the Application object
         * itself. Every Context consumer in this module, including the database, the storages and
         * the repository, receives this value.
         */
        @Provides @TransportCardFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * ResultMapper and, below, ResourceProvider.Extension are fetched from CommonApi instead
         * of being constructed here.
         */
        @Provides @TransportCardFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        /**
         * The user session API is looked up through UserSessionFeatureProxyInjector using the
         * Application.
         */
        @Provides @TransportCardFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi =
            UserSessionFeatureProxyInjector.getFeature(app)

        @Provides @TransportCardFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        /**
         * The section navigator is taken from NavigationApi.
         */
        @Provides @TransportCardFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()

        /**
         * Which remote config manager is returned depends on appConfig.isDebugMode, which is
         * passed to getRC.
         */
        @Provides @TransportCardFeature
        fun provideRemoteSettingsConfigManager(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager =
            remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
    }
}
