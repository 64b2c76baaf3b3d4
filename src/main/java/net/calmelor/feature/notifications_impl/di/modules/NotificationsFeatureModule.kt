/*
 * Wires the notifications feature into Dagger. The abstract @Binds methods map each interface the
 * feature exposes or uses to its implementation class. The companion's @Provides methods build
 * objects that need constructor arguments or come from other features' entry points. The
 * Application yields the Context, the user session API and the remote config API, and CommonApi
 * yields the resource provider, result mapper and phone/email delegate. These values feed
 * ProfileUtils and the two repositories, the most deeply assembled objects here. Dagger resolves
 * each provider's parameters before calling it, so no call order is written out in this module.
 */
package net.calmelor.feature.notifications_impl.di.modules

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.Clear
import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.feature.notifications_api.domain.BadgeCountHandler
import net.calmelor.feature.notifications_api.domain.CalculateCountNotificationsByKeyUseCase
import net.calmelor.feature.notifications_api.domain.CheckNonAbonentChatNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.GetAllNotificationsCountUseCase
import net.calmelor.feature.notifications_api.domain.GetCommonCountNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeyUseCase
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase
import net.calmelor.feature.notifications_api.domain.GetMainScreenBadgeVisibilityUseCase
import net.calmelor.feature.notifications_api.domain.IsVisitedMenuServiceUseCase
import net.calmelor.feature.notifications_api.domain.LoadCityNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.LoadCommonNotificationsUseCase
import net.calmelor.feature.notifications_api.domain.LoadContractAccessRequestsUseCase
import net.calmelor.feature.notifications_api.domain.LoadNotificationsCountUseCase
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import net.calmelor.feature.notifications_api.domain.ResetNotificationsScenario
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase
import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper
import net.calmelor.feature.notifications_impl.data.network.CityService
import net.calmelor.feature.notifications_impl.data.network.NotificationsService
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult
import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository
import net.calmelor.feature.notifications_impl.domain.scenario.NotificationDataCleaner
import net.calmelor.feature.notifications_impl.domain.scenario.NotificationsCountFactory
import net.calmelor.feature.notifications_impl.domain.scenario.NotificationsCountFactoryImpl
import net.calmelor.feature.notifications_impl.domain.scenario.ResetNotificationsScenarioImpl
import net.calmelor.feature.notifications_impl.domain.scenario.TotalNotificationsCountCalculator
import net.calmelor.feature.notifications_impl.domain.scenario.TotalNotificationsCountCalculatorImpl
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandler
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandlerImpl
import net.calmelor.feature.notifications_impl.domain.source.NotificationsMediator
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorageImpl
import net.calmelor.feature.notifications_impl.domain.usecase.CalculateCountNotificationsByKeyUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.CheckNonAbonentChatNotificationsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmLoginUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmLoginUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmUserPhoneWithCodeUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmUserPhoneWithCodeUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.EmailConfirmUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.EmailConfirmUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetAllNotificationsCountUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetCommonCountNotificationsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountByKeyUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountNotificationsByKeyUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetCountNotificationsByKeysFlowUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetDetailNotificationUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.GetDetailNotificationUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.GetNotificationsCountUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.GetNotificationsCountUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.IsVisitedMenuServiceUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.LoadCityNotificationsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.LoadCommonNotificationsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.LoadContractAccessRequestsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.LoadNotificationsCountUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.ReadNotificationByIdUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.SetCountNotificationsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.SetUserNotificationChannelsUseCase
import net.calmelor.feature.notifications_impl.domain.usecase.SetUserNotificationChannelsUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.badge.BadgeCountHandlerImpl
import net.calmelor.feature.notifications_impl.domain.usecase.badge.GetBadgeVisibilityUseCaseImpl
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetEmailUseCase
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetNotificationUseCase
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetPhoneUseCase
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl.GetEmailUseCaseImpl
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl.GetNotificationUseCaseImpl
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl.GetPhoneUseCaseImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface NotificationsFeatureModule {

    @Binds
    @NotificationsFeature
    fun bindSetCountNotificationsUseCase(useCase: SetCountNotificationsUseCaseImpl): SetCountNotificationsUseCase

    @Binds
    @NotificationsFeature
    fun bindGetAllNotificationsCountUseCase(useCase: GetAllNotificationsCountUseCaseImpl): GetAllNotificationsCountUseCase

    @Binds
    @NotificationsFeature
    fun bindResetNotificationsScenario(scenario: ResetNotificationsScenarioImpl): ResetNotificationsScenario

    /**
     * The cleaner is exposed only under the shared Clear type, so anything in this graph that asks
     * for Clear gets NotificationDataCleaner. Another unqualified Clear binding in the same
     * component would clash with this one.
     */
    @Binds
    @NotificationsFeature
    fun bindNotificationDataCleaner(dataCleaner: NotificationDataCleaner): Clear

    /**
     * Consumers inject the BadgeCountHandler interface from the notifications_api package, so they
     * never depend on BadgeCountHandlerImpl directly.
     */
    @Binds
    @NotificationsFeature
    fun bindBadgeCountHandler(handler: BadgeCountHandlerImpl): BadgeCountHandler

    @Binds
    @NotificationsFeature
    fun bindTotalNotificationsCountCalculator(
        calculatorImpl: TotalNotificationsCountCalculatorImpl
    ): TotalNotificationsCountCalculator

    @Binds
    @NotificationsFeature
    fun bindNotificationDirectionHandler(
        handler: NotificationDirectionHandlerImpl
    ): NotificationDirectionHandler

    @Binds
    @NotificationsFeature
    fun bindNotificationsCountStorage(
        repo: NotificationsCountStorageImpl
    ): NotificationsCountStorage

    @Binds
    @NotificationsFeature
    fun bindNotificationsCountFactory(factory: NotificationsCountFactoryImpl): NotificationsCountFactory

    @Binds
    @NotificationsFeature
    fun bindGetNotificationsCountUseCase(useCase: GetNotificationsCountUseCaseImpl): GetNotificationsCountUseCase

    @Binds
    @NotificationsFeature
    fun bindGetCommonCountNotificationsUseCase(
        useCase: GetCommonCountNotificationsUseCaseImpl
    ): GetCommonCountNotificationsUseCase

    @Binds
    @NotificationsFeature
    fun bindCalculateCountNotificationsByKeyUseCase(
        useCase: CalculateCountNotificationsByKeyUseCaseImpl
    ): CalculateCountNotificationsByKeyUseCase

    @Binds
    @NotificationsFeature
    fun bindGetCountNotificationsByKeyUseCase(
        useCase: GetCountNotificationsByKeyUseCaseImpl
    ): GetCountNotificationsByKeyUseCase

    /**
     * The method name leaves out Flow, but what it binds is the Flow use case
     * GetCountNotificationsByKeysFlowUseCase, backed by its Flow implementation.
     */
    @Binds
    @NotificationsFeature
    fun bindGetCountNotificationsByKeysUseCase(
        useCase: GetCountNotificationsByKeysFlowUseCaseImpl
    ): GetCountNotificationsByKeysFlowUseCase

    @Binds
    @NotificationsFeature
    fun bindLoadContractAccessRequestsUseCase(
        useCase: LoadContractAccessRequestsUseCaseImpl
    ): LoadContractAccessRequestsUseCase

    @Binds
    @NotificationsFeature
    fun bindCheckNonAbonentChatNotificationsUseCase(
        useCase: CheckNonAbonentChatNotificationsUseCaseImpl
    ): CheckNonAbonentChatNotificationsUseCase

    @Binds
    @NotificationsFeature
    fun bindGetCountByKeyUseCase(
        useCase: GetCountByKeyUseCaseImpl
    ): GetCountByKeyUseCase

    @Binds
    @NotificationsFeature
    fun bindLoadCommonNotificationsUseCase(
        useCase: LoadCommonNotificationsUseCaseImpl
    ): LoadCommonNotificationsUseCase

    /**
     * The implementation and interface names differ: GetBadgeVisibilityUseCaseImpl serves every
     * request for GetMainScreenBadgeVisibilityUseCase.
     */
    @Binds
    @NotificationsFeature
    fun bindGetBadgeVisibilityUseCase(
        useCaseImpl: GetBadgeVisibilityUseCaseImpl
    ): GetMainScreenBadgeVisibilityUseCase

    /**
     * None of the bindings from here to the end of the interface carry NotificationsFeature,
     * unlike all of the bindings above.
     */
    @Binds
    fun bindIsVisitedMenuServiceUseCase(
        impl: IsVisitedMenuServiceUseCaseImpl
    ): IsVisitedMenuServiceUseCase

    @Binds
    fun bindLoadCityNotificationsUseCase(
        impl: LoadCityNotificationsUseCaseImpl
    ): LoadCityNotificationsUseCase

    /**
     * The detail, channel, phone-confirm, read, login and email bindings from here on map internal
     * use case interfaces rather than notifications_api ones.
     */
    @Binds
    fun bindGetDetailNotificationUseCase(
        useCase: GetDetailNotificationUseCaseImpl
    ): GetDetailNotificationUseCase

    @Binds
    fun bindLoadNotificationsCountUseCase(
        useCase: LoadNotificationsCountUseCaseImpl
    ): LoadNotificationsCountUseCase

    @Binds
    fun bindSetUserNotificationChannelsUseCase(
        useCase: SetUserNotificationChannelsUseCaseImpl
    ): SetUserNotificationChannelsUseCase

    @Binds
    fun bindConfirmUserPhoneWithCodeUseCase(
        useCase: ConfirmUserPhoneWithCodeUseCaseImpl
    ): ConfirmUserPhoneWithCodeUseCase

    @Binds
    fun bindReadNotificationByIdUseCase(
        useCase: ReadNotificationByIdUseCaseImpl
    ): ReadNotificationByIdUseCase

    /**
     * The three settings use cases (email, notification, phone) come from the presenter package
     * instead of domain, but they are wired in the same way.
     */
    @Binds
    fun bindGetEmailUseCase(useCase: GetEmailUseCaseImpl): GetEmailUseCase

    @Binds
    fun bindGetNotificationUseCase(useCase: GetNotificationUseCaseImpl): GetNotificationUseCase

    @Binds
    fun bindGetPhoneUseCase(useCase: GetPhoneUseCaseImpl): GetPhoneUseCase

    @Binds
    fun bindConfirmLoginUseCase(impl: ConfirmLoginUseCaseImpl): ConfirmLoginUseCase

    @Binds
    fun bindEmailConfirmUseCase(useCase: EmailConfirmUseCaseImpl): EmailConfirmUseCase

    companion object {

        /**
         * This provider has no scope annotation, so Dagger calls it for every injection request.
         * Each consumer, such as provideNotificationRepository, gets a new mediator built from the
         * service, mapper and database the graph supplies.
         */
        @Provides
        fun provideNotificationsMediator(
            apiService: NotificationsService,
            notificationEntityMapper: NotificationEntityMapper,
            db: NotificationsDatabase
        ): NotificationsMediator {
            return NotificationsMediator(
                apiService,
                notificationEntityMapper,
                db
            )
        }

        /**
         * Hands back whatever delegate CommonApi returns instead of building one. Because the
         * method is unmarked, editingPhoneEmailDelegate() is called again for each injection.
         */
        @Provides
        fun provideEditingPhoneEmailDelegate(api: CommonApi): EditingPhoneEmailDelegate {
            return api.editingPhoneEmailDelegate()
        }

        /**
         * Chooses the remote config by build mode: the result of appConfig.isDebugMode() is passed
         * to getRC, so debug and release runs can get different managers. This goes through
         * RemoteSettingsApi.remoteConfigApi, not through the RemoteConfigApi provided just below.
         */
        @Provides
        @NotificationsFeature
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            return remoteSettingsApi
                .remoteConfigApi
                .getRC(appConfig.isDebugMode())
        }

        /**
         * Gets RemoteConfigApi directly from CoreProxyInjector's remote settings component for
         * this Application, without going through RemoteSettingsApi. The config manager above does
         * not use this binding.
         */
        @Provides
        @NotificationsFeature
        fun provideRemoteConfigApi(app: Application): RemoteConfigApi {
            return CoreProxyInjector.getRemoteSettingsComponent(app).remoteConfigApi
        }

        /**
         * Built from the user session and resource provider bindings below, so ProfileUtils and
         * CountNotificationsRepository read session data through the same UserSessionFeatureApi
         * binding.
         */
        @Provides
        @NotificationsFeature
        fun provideProfileUtils(
            userSessionFeatureApi: UserSessionFeatureApi,
            resourceProvider: ResourceProvider.Extension
        ): ProfileUtils = ProfileUtils(userSessionFeatureApi, resourceProvider)

        /**
         * Fetches the user session feature from its proxy injector for the Application. Every
         * consumer in this module that needs session data (ProfileUtils and
         * CountNotificationsRepository) goes through this binding.
         */
        @Provides
        @NotificationsFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        /**
         * Takes the resource provider from CommonApi under its Extension type, which is the type
         * ProfileUtils expects.
         */
        @Provides
        @NotificationsFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        /**
         * The ResultMapper also comes from CommonApi; NotificationRepository is its consumer in
         * this module.
         */
        @Provides
        @NotificationsFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        /**
         * Returns the Application's baseContext, not the Application object, so anything injecting
         * Context from this graph gets the context the Application wraps.
         * CountNotificationsRepository is the consumer of this binding in this module.
         */
        @Provides
        @NotificationsFeature
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        /**
         * Combines the plain NotificationsService and its ApiResult variant with the two DAOs, the
         * entity mapper, the mediator and the ResultMapper. Arguments are passed by position, so
         * if the constructor's parameter order changes, this call must change with it.
         */
        @Provides
        @NotificationsFeature
        fun provideNotificationRepository(
            apiService: NotificationsService,
            apiServiceApiResult: NotificationsServiceWithApiResult,
            notificationDao: NotificationDao,
            remoteKeysDao: RemoteKeysDao,
            notificationEntityMapper: NotificationEntityMapper,
            notificationsMediator: NotificationsMediator,
            resultMapper: ResultMapper
        ): NotificationRepository = NotificationRepository(
            apiService,
            apiServiceApiResult,
            notificationDao,
            remoteKeysDao,
            notificationEntityMapper,
            notificationsMediator,
            resultMapper
        )

        /**
         * Context comes from provideContext, profile from provideProfileUtils, and
         * gorodGateApiService is the CityService binding. Arguments are passed by position, so
         * reordering the CountNotificationsRepository constructor means reordering them here too.
         */
        @Provides
        @NotificationsFeature
        fun provideCountNotificationsRepository(
            context: Context,
            apiService: NotificationsService,
            gorodGateApiService: CityService,
            countNotificationsDao: NotificationsCountDao,
            profile: ProfileUtils,
            userSessionFeatureApi: UserSessionFeatureApi,
            countNotificationEntityMapper: CountNotificationEntityMapper
        ): CountNotificationsRepository = CountNotificationsRepository(
            context,
            apiService,
            gorodGateApiService,
            countNotificationsDao,
            profile,
            userSessionFeatureApi,
            countNotificationEntityMapper
        )
    }
}
