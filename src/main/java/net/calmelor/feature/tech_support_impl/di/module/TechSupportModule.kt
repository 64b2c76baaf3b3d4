/*
 * Wires the tech support feature's dependency graph. The interface's @Binds methods map each
 * domain and data interface to its implementation. The companion object's @Provides methods hand
 * out objects taken from other features' and core libraries' API objects: network, analytics,
 * common, navigation, remote settings, yard, personalization and notifications. The module keeps
 * no state of its own; each provider only reads a getter or makes one call on an injected
 * dependency. Any component that installs this module must be able to supply Application and every
 * API object named in the parameters, or Dagger fails at compile time.
 */
package net.calmelor.feature.tech_support_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.HttpClientFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase
import net.calmelor.feature.tech_support_api.CreateCallbackUseCase
import net.calmelor.feature.tech_support_api.SupportMainFragmentInteractor
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepositoryImpl
import net.calmelor.feature.tech_support_impl.di.TechSupportFeature
import net.calmelor.feature.tech_support_impl.domain.SupportMainFragmentInteractorImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.ClearAppealSendingStateUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.ClearAppealSendingStateUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.CreateAppealUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.CreateAppealUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.GetAppealSendingStateUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.GetAppealSendingStateUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.callback.CreateCallbackUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetNetworkTestButtonUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetNetworkTestButtonUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportAppealContentUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportAppealContentUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportContentUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportContentUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo.GetCustomerServiceInformationUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo.GetCustomerServiceInformationUseCaseImpl
import net.calmelor.feature.tech_support_impl.domain.worker.loader.FilesLoader
import net.calmelor.feature.tech_support_impl.domain.worker.loader.FilesLoaderImpl
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
internal interface TechSupportModule {

    /**
     * Бинд интерактора главного фрагмента тех поддержки
     */
    @Binds
    @TechSupportFeature
    fun bindSupportMainFragmentInstance(impl: SupportMainFragmentInteractorImpl): SupportMainFragmentInteractor

    /**
     * Бинд репозитория тех поддержки
     */
    @Binds
    fun bindTechSupportRepository(impl: TechSupportRepositoryImpl): TechSupportRepository

    /**
     * Бинд Кейса для отправки обращения
     */
    @Binds
    fun bindCreateAppealUseCase(impl: CreateAppealUseCaseImpl): CreateAppealUseCase

    /**
     * Бинд Кейса для состояния отправки обращения
     */
    @Binds
    fun bindGetAppealSendingStateUseCase(impl: GetAppealSendingStateUseCaseImpl): GetAppealSendingStateUseCase

    /**
     * Бинд кейса для очистки состояния
     */
    @Binds
    fun bindClearAppealSendingStateUseCase(impl: ClearAppealSendingStateUseCaseImpl): ClearAppealSendingStateUseCase

    /**
     * Бинд кейса, отвечающий за кнопку теста сети
     */
    @Binds
    fun bindGetNetworkTestButtonUseCase(impl: GetNetworkTestButtonUseCaseImpl): GetNetworkTestButtonUseCase

    /**
     * Бинд Кейс для создания обратного звонка
     */
    @Binds
    fun bindCreateCallbackUseCase(impl: CreateCallbackUseCaseImpl): CreateCallbackUseCase

    /**
     * Бинд Кейса для контента тех поддержки
     */
    @Binds
    fun bindGetSupportContentUseCase(impl: GetSupportContentUseCaseImpl): GetSupportContentUseCase

    /**
     * Бинд Кейса для контента обращения
     */
    @Binds
    fun bindGetSupportAppealContentUseCase(impl: GetSupportAppealContentUseCaseImpl): GetSupportAppealContentUseCase

    /**
     * Бинд Кейса для информации об обслуживании клиентов
     */
    @Binds
    fun bindGetCustomerServiceInformationUseCase(impl: GetCustomerServiceInformationUseCaseImpl): GetCustomerServiceInformationUseCase

    /**
     * Бинд загрузчика файлов
     */
    @Binds
    fun bindFilesLoader(impl: FilesLoaderImpl): FilesLoader

    companion object {

        @TechSupportFeature
        @Provides
        fun provideContext(app: Application): Context {
            // Returns the Application's base context, not the Application object itself. Code that
            // injects this Context gets the wrapped context, so casting it to Application will not
            // work.
            return app.baseContext
        }

        /**
         * Forwards the analytics tracker from AnalyticsApi, so feature classes depend on TrackApi
         * alone instead of the whole analytics API.
         */
        @TechSupportFeature
        @Provides
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        /**
         * Пробрасывает фабрику http-клиентов
         */
        @TechSupportFeature
        @Provides
        fun provideHttpClientFactory(
            networkApi: NetworkApi
        ): HttpClientFactory {
            // Reads the same httpClientFactory property that TechSupportApiModule passes to
            // ApiServiceBuilder, so classes in this feature can build HTTP clients from the
            // network library's factory directly.
            return networkApi.networkClientApi().httpClientFactory
        }

        /**
         * Клиент для получения конфигов с бека
         */
        @TechSupportFeature
        @Provides
        fun provideRemoteSettingsConfigManager(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // The debug flag from AppConfig is passed straight to getRC, so which config manager
            // comes back depends on the debug mode that AppConfig reports for the running build.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        /**
         * Пробрасывает маппер результатов
         */
        @TechSupportFeature
        @Provides
        fun provideResultMapper(
            commonApi: CommonApi
        ): ResultMapper {
            // The result mapper and the resource provider below both come from CommonApi. The
            // resource provider is bound as the ResourceProvider.Extension type, so injection
            // points must ask for Extension rather than ResourceProvider.
            return commonApi.resultMapper()
        }

        /**
         * Пробрасывает провайдер ресурсов
         */
        @TechSupportFeature
        @Provides
        fun provideResourceProvider(
            commonApi: CommonApi
        ): ResourceProvider.Extension = commonApi.resourceProvider()

        /**
         * Проброс навигатора по разделам
         */
        @TechSupportFeature
        @Provides
        fun provideSectionNavigator(
            api: NavigationApi
        ): SectionNavigator = api.sectionNavigator()

        /**
         * Проброс зависимости о доме
         */
        @TechSupportFeature
        @Provides
        fun provideRootAddressSubtitleCreator(
            api: YardFeatureApi
        ): RootAddressSubtitleCreator = api.rootAddressSubtitleCreator()

        /**
         * Пробрасывание зависимости для получения списка адресов
         */
        @TechSupportFeature
        @Provides
        fun provideGetAddressesListUseCase(
            api: PersonalizationFeatureApi
        ): GetAddressesListUseCase = api.addressesListUseCase

        /**
         * Пробрасывание зависимости для загрузки адресов
         */
        @TechSupportFeature
        @Provides
        fun provideLoadPersonalizationAddressesUseCase(
            api: PersonalizationFeatureApi
        ): LoadPersonalizationAddressesUseCase = api.loadPersonalizationAddressesUseCase()

        /**
         * Forwards the notifications feature's flow-based use case that counts notifications by
         * keys. The provider name leaves out "Flow", but the bound type keeps it. The
         * personalization providers above read addressesListUseCase as a property and call
         * loadPersonalizationAddressesUseCase() as a function, matching how
         * PersonalizationFeatureApi exposes each one.
         */
        @TechSupportFeature
        @Provides
        fun provideGetCountNotificationsByKeys(
            api: NotificationsFeatureApi
        ): GetCountNotificationsByKeysFlowUseCase = api.getCountNotificationsByKeysFlow()
    }
}
