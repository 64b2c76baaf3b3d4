/*
 * Wires the keys-selling feature's dependencies for Dagger. The interface's @Binds methods map
 * each implementation class to the abstraction that consumers request, so Dagger builds those
 * classes from their own injectable constructors. The companion object's @Provides methods adapt
 * objects exposed by other modules (Application, CommonApi, NavigationApi, RemoteSettingsApi,
 * NetworkClientApi) into the types this feature injects, including two HTTP service interfaces
 * built with ApiServiceBuilder. Nothing here holds state: Dagger calls these methods while
 * resolving the graph, and every @Provides method carries @KeysSellingFeature.
 */
package net.calmelor.feature.keys_selling_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.keys_selling_api.GetListOfKeys
import net.calmelor.feature.keys_selling_api.UpdatePaymentData
import net.calmelor.feature.keys_selling_impl.api.KeysSellingApiService
import net.calmelor.feature.keys_selling_impl.api.KeysTdCrmApiService
import net.calmelor.feature.keys_selling_impl.di.KeysSellingFeature
import net.calmelor.feature.keys_selling_impl.di.KeysSellingViewModelFactory
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepositoryImpl
import net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo.KeysInfoSyncScenario
import net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo.KeysInfoSyncScenarioImpl
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete.DeleteKeyStateBuilder
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete.DeleteKeyStateBuilderImpl
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilderImpl
import net.calmelor.feature.keys_selling_impl.domain.storage.PaymentCacheStorage
import net.calmelor.feature.keys_selling_impl.domain.storage.PaymentCacheStorageImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired.CheckKeysInfoRequiredUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired.CheckKeysInfoRequiredUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey.DeleteKeyUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey.DeleteKeyUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo.GetAddressAoUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo.GetAddressAoUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetKeysUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetKeysUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetListOfKeysImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.GetPaymentDataUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.GetPaymentDataUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.UpdatePaymentDataImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache.GetPaymentDataCacheUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache.GetPaymentDataCacheUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay.GetSubsRecommendedPayUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay.GetSubsRecommendedPayUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info.GetOnboardingInfoUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info.GetOnboardingInfoUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey.RenameKeyUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey.RenameKeyUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited.SetKeysInfoVisitedUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited.SetKeysInfoVisitedUseCaseImpl
import net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications.SwitchKeyNotificationsUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications.SwitchKeyNotificationsUseCaseImpl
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
internal interface KeysSellingModule {

    @Binds
    fun bindRepository(repository: KeysSellingRepositoryImpl): KeysSellingRepository

    /**
     * Only one ViewModelFactory binding may exist in a component that includes this module; a
     * second one is rejected by Dagger as a duplicate binding.
     */
    @Binds
    fun bindKeysSellingViewModelFactory(factory: KeysSellingViewModelFactory): ViewModelFactory

    /**
     * The GetListOfKeys and UpdatePaymentData abstractions come from the keys_selling_api package,
     * while the implementations bound to them live in this _impl package.
     */
    @Binds
    fun bindGetListOfKeys(useCase: GetListOfKeysImpl): GetListOfKeys

    @Binds
    fun bindUpdatePaymentData(useCase: UpdatePaymentDataImpl): UpdatePaymentData

    @Binds
    fun bindPaymentCacheStorage(repository: PaymentCacheStorageImpl): PaymentCacheStorage

    @Binds
    fun bindGetSubsRecommendedPayUseCase(useCase: GetSubsRecommendedPayUseCaseImpl): GetSubsRecommendedPayUseCase

    @Binds
    fun bindGetPaymentDataUseCase(useCase: GetPaymentDataUseCaseImpl): GetPaymentDataUseCase

    @Binds
    fun bindGetPaymentDataCacheUseCase(useCase: GetPaymentDataCacheUseCaseImpl): GetPaymentDataCacheUseCase

    @Binds
    fun bindGetPayLinkUseCase(useCase: GetPayLinkUseCaseImpl): GetPayLinkUseCase

    @Binds
    fun bindDeleteKeyUseCase(useCase: DeleteKeyUseCaseImpl): DeleteKeyUseCase

    @Binds
    fun bindRenameKeyUseCase(useCase: RenameKeyUseCaseImpl): RenameKeyUseCase

    @Binds
    fun bindSwitchKeyNotificationsUseCase(useCase: SwitchKeyNotificationsUseCaseImpl): SwitchKeyNotificationsUseCase

    @Binds
    fun bindGetKeysUseCase(useCase: GetKeysUseCaseImpl): GetKeysUseCase

    @Binds
    fun bindGetAddressAoUseCase(useCase: GetAddressAoUseCaseImpl): GetAddressAoUseCase

    /**
     * Wherever KeysInfoSyncScenario is requested, Dagger supplies KeysInfoSyncScenarioImpl along
     * with that class's own injected dependencies.
     */
    @Binds
    fun bindInfoSyncScenario(scenario: KeysInfoSyncScenarioImpl): KeysInfoSyncScenario

    @Binds
    fun bindCheckKeysInfoRequiredUseCase(useCase: CheckKeysInfoRequiredUseCaseImpl): CheckKeysInfoRequiredUseCase

    @Binds
    fun bindSetKeysInfoVisitedUseCase(useCase: SetKeysInfoVisitedUseCaseImpl): SetKeysInfoVisitedUseCase

    @Binds
    fun bindGetOnboardingInfoUseCase(useCase: GetOnboardingInfoUseCaseImpl): GetOnboardingInfoUseCase

    /**
     * State builders are bound the same way as use cases, so consumers depend only on the
     * DeleteKeyStateBuilder and PayKeyStateBuilder interfaces.
     */
    @Binds
    fun bindDeleteKeyStateBuilder(builder: DeleteKeyStateBuilderImpl): DeleteKeyStateBuilder

    @Binds
    fun bindPayKeyStateBuilder(builder: PayKeyStateBuilderImpl): PayKeyStateBuilder

    /**
     * Dagger cannot instantiate an interface module, so the concrete provider methods live in this
     * companion object and are called without any module instance.
     */
    companion object {

        @Provides
        @KeysSellingFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            // The session API is fetched from UserSessionFeatureProxyInjector using the
            // Application; it is not constructed here.
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        /**
         * Returns app.baseContext, the context the Application wraps, rather than the Application
         * object itself. Code that injects Context receives that base context.
         */
        @Provides
        @KeysSellingFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * The navigator is whatever navigationApi.sectionNavigator() returns each time Dagger
         * calls this method.
         */
        @Provides
        @KeysSellingFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()

        /**
         * The return type is the nested ResourceProvider.Extension, so injection sites must
         * request that exact type and not ResourceProvider.
         */
        @Provides
        @KeysSellingFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        /**
         * DeviceInfo and ResultMapper are read from the same CommonApi that supplies the resource
         * provider.
         */
        @Provides
        @KeysSellingFeature
        fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo = commonApi.deviceInfo()

        @Provides
        @KeysSellingFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper =
            commonApi.resultMapper()

        /**
         * The RemoteSettingsConfigManager in use depends on AppConfig: getRC receives
         * appConfig.isDebugMode, so the result can differ between debug and non-debug
         * configurations.
         */
        @Provides
        @KeysSellingFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager =
            remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Builds the main API client in three steps. ApiServiceBuilder takes
         * httpClient.httpClientFactory, setTargetUrl points it at Endpoints.apiBaseUrl, and build,
         * which must come last, creates the KeysSellingApiService implementation.
         */
        @Provides
        @KeysSellingFeature
        fun provideKeysSellingApi(httpClient: NetworkClientApi): KeysSellingApiService =
            ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(KeysSellingApiService::class.java)

        /**
         * Unlike KeysSellingApiService, this client takes its factory from
         * httpClientProvider.appHttpClientFactory and the CRM's address, so changes to
         * Endpoints.apiBaseUrl do not reach it.
         */
        @Provides
        @KeysSellingFeature
        fun provideTdCrmApi(httpClient: NetworkClientApi): KeysTdCrmApiService =
            ApiServiceBuilder(httpClient.httpClientProvider.appHttpClientFactory)
                .setTargetUrl(Endpoints.tdCrmApiUrl)
                .build(KeysTdCrmApiService::class.java)

    }

}
