/*
 * Wires the tariffs feature for Dagger. Abstract @Binds methods map each domain, data and
 * presentation interface to its implementation class. The companion object's @Provides methods
 * take shared objects from other APIs (common, navigation, remote settings, network, user session,
 * personal account) and build the HTTP API service. Two GetTariffsUseCase bindings are told apart
 * by @Named qualifiers and fed into two separately qualified GetTariffsUIWrappersUseCase loaders,
 * so one implementation class serves both active and recommended tariffs. No method here carries a
 * scope annotation, so each injection gets a new instance unless the bound class declares a scope
 * itself.
 */
package net.calmelor.feature.tariffs_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Named

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper
import net.calmelor.feature.tariffs_impl.data.mappers.TariffDateHelper
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconColorProvider
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconProvider
import net.calmelor.feature.tariffs_impl.data.mappers.TariffRepositoryCoroutineDispatcherProvider
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUserServiceUnlimMapper
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffChangeUiWrapperMapperImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffDateHelperImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffIconColorProviderImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffIconProviderImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffRepositoryCoroutineDispatcherProviderImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffUIWrapperMapperImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffUserServiceUnlimMapperImpl
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.repositories.impl.ArchiveManagementRepositoryImpl
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsChangeRepositoryImpl
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsRepositoryImpl
import net.calmelor.feature.tariffs_impl.di.TariffsFeature
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.ApiUnlimInfoMapper
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.impl.ApiUnlimInfoMapperImpl
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.feature.tariffs_impl.domain.scenario.ConnectTariffScenario
import net.calmelor.feature.tariffs_impl.domain.scenario.GetActiveTariffsInfoScenario
import net.calmelor.feature.tariffs_impl.domain.scenario.impl.ConnectTariffScenarioImp
import net.calmelor.feature.tariffs_impl.domain.scenario.impl.GetActiveTariffsInfoScenarioImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.BeginTariffUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.ChangeArchiveTariffUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.CombineTariffsAndBalanceResultUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.DeleteArchiveServiceUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.EndedUnlimUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailServiceUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailTariffUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveManagementInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetServiceUnlimUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffBalanceInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffCheckoutInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUnlimUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.SwitchTariffUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.BeginTariffUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.ChangeArchiveTariffUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.CombineTariffsAndBalanceResultUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.DeleteArchiveServiceUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.EndedUnlimUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetActiveTariffsUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveDetailServiceUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveDetailTariffUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveManagementInfoUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetRecommendedTariffsUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetServiceUnlimUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffBalanceInfoUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffCheckoutInfoUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffInfoUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffsUIWrappersUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffsUnlimUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.SwitchTariffUseCaseImpl
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.ArchiveOptionsUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.ArchiveOptionsUiBuilderImpl
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.DetailsArchiveUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.DetailsArchiveUiBuilderImpl
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder.ArchiveManagementUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder.ArchiveManagementUiBuilderImpl
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder.DetailsTariffUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder.DetailsTariffUiBuilderImpl
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder.ServiceManagementUiBuilder
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder.ServiceManagementUiBuilderImpl
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsViewModelFactory
import net.calmelor.library.core_common.CoroutinesModule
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

/**
 * Including CoroutinesModule means any component that installs TariffsModule also gets that
 * module's bindings, without listing it separately.
 */
@Module(
    includes = [
        CoroutinesModule::class
    ]
)
internal interface TariffsModule {

    @Binds
    fun bindApiUnlimInfoMapper(mapper: ApiUnlimInfoMapperImpl): ApiUnlimInfoMapper

    @Binds
    fun bindTariffUIWrapperMapper(mapper: TariffUIWrapperMapperImpl): TariffUIWrapperMapper

    @Binds
    fun bindTariffUserServiceUnlim(mapper: TariffUserServiceUnlimMapperImpl): TariffUserServiceUnlimMapper

    @Binds
    fun bindTariffDateHelper(helper: TariffDateHelperImpl): TariffDateHelper

    @Binds
    fun bindTariffIconProvider(provider: TariffIconProviderImpl): TariffIconProvider

    @Binds
    fun bindGetCheckoutInfoUseCase(useCase: GetTariffCheckoutInfoUseCaseImpl): GetTariffCheckoutInfoUseCase

    @Binds
    fun bindGetTariffInfoUseCase(useCase: GetTariffInfoUseCaseImpl): GetTariffInfoUseCase

    @Binds
    fun bindGetServiceUnlimUserCase(useCase: GetServiceUnlimUseCaseImpl): GetServiceUnlimUseCase

    @Binds
    fun bindGetUnlimUseCase(useCase: GetTariffsUnlimUseCaseImpl): GetTariffsUnlimUseCase

    @Binds
    fun bindGetTariffBalanceInfoUseCase(useCase: GetTariffBalanceInfoUseCaseImpl): GetTariffBalanceInfoUseCase

    @Binds
    fun bindTariffRepositoryCoroutineDispatcherProvider(
        provider: TariffRepositoryCoroutineDispatcherProviderImpl
    ): TariffRepositoryCoroutineDispatcherProvider

    /**
     * The interface is imported from the tariffs_api package and the implementation from
     * tariffs_impl. This binding is what joins the two when TariffsRepository is requested from
     * this graph.
     */
    @Binds
    fun bindTariffsRepository(repository: TariffsRepositoryImpl): TariffsRepository

    @Binds
    fun bindEndedTariffUseCase(useCase: EndedUnlimUseCaseImpl): EndedUnlimUseCase

    @Binds
    fun bindConnectTariffScenario(scenario: ConnectTariffScenarioImp): ConnectTariffScenario

    @Binds
    fun bindActiveTariffsInfoScenario(scenario: GetActiveTariffsInfoScenarioImpl): GetActiveTariffsInfoScenario

    @Binds
    fun bindCombineTariffsAndBalanceResultUseCase(
        useCase: CombineTariffsAndBalanceResultUseCaseImpl
    ): CombineTariffsAndBalanceResultUseCase

    @Binds
    @Named("active")
    fun bindGetActiveTariffsIdUseCase(mapper: GetActiveTariffsUseCaseImpl): GetTariffsUseCase

    @Binds
    fun bindTariffChangeUiWrapperMapper(mapper: TariffChangeUiWrapperMapperImpl): TariffChangeUiWrapperMapper

    /**
     * Pairs with the "active" binding above. A typo in either this string or the one at the
     * injection site leaves that name unbound and fails the build.
     */
    @Binds
    @Named("recommended")
    fun bindGetRecommendedTariffsIdUseCase(mapper: GetRecommendedTariffsUseCaseImpl): GetTariffsUseCase

    @Binds
    fun bindBeginTariffUseCase(useCase: BeginTariffUseCaseImpl): BeginTariffUseCase

    @Binds
    fun bindSwitchTariffUseCase(useCase: SwitchTariffUseCaseImpl): SwitchTariffUseCase

    @Binds
    fun bindChangeTariffRepository(repository: TariffsChangeRepositoryImpl): TariffsChangeRepository

    @Binds
    @TariffsFeature
    fun bindTariffsViewModelFactory(viewModelFactory: TariffsViewModelFactory): ViewModelFactory

    @Binds
    fun bindTariffIconColorProvider(provider: TariffIconColorProviderImpl): TariffIconColorProvider

    @Binds
    fun bindDetailsTariffUiBuilder(impl: DetailsTariffUiBuilderImpl): DetailsTariffUiBuilder

    @Binds
    fun bindGetArchiveManagementInfo(impl: GetArchiveManagementInfoUseCaseImpl): GetArchiveManagementInfoUseCase

    @Binds
    fun bindArchiveManagementRepository(impl: ArchiveManagementRepositoryImpl): ArchiveManagementRepository

    @Binds
    fun bindArchiveManagementUiBuilder(impl: ArchiveManagementUiBuilderImpl): ArchiveManagementUiBuilder

    @Binds
    fun bindServiceManagementUiBuilder(impl: ServiceManagementUiBuilderImpl): ServiceManagementUiBuilder

    @Binds
    fun bindChangeArchiveTariffUseCase(impl: ChangeArchiveTariffUseCaseImpl): ChangeArchiveTariffUseCase

    @Binds
    fun bindArchiveOptionsUiBuilder(impl: ArchiveOptionsUiBuilderImpl): ArchiveOptionsUiBuilder

    @Binds
    fun bindGetArchiveDetailServiceUseCase(impl: GetArchiveDetailServiceUseCaseImpl): GetArchiveDetailServiceUseCase

    @Binds
    fun bindDeleteArchiveServiceUseCase(impl: DeleteArchiveServiceUseCaseImpl): DeleteArchiveServiceUseCase

    @Binds
    fun bindGetArchiveDetailTariffUseCase(impl: GetArchiveDetailTariffUseCaseImpl): GetArchiveDetailTariffUseCase

    @Binds
    fun bindDetailsArchiveUiBuilder(impl: DetailsArchiveUiBuilderImpl): DetailsArchiveUiBuilder

    companion object {

        /**
         * Every unqualified Context injected from this graph is the Application's base context,
         * rather than the Application object itself.
         */
        @Provides
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        /**
         * ResultMapper and ResourceProvider.Extension are not created here. Both are delegated to
         * CommonApi, so their configuration follows whatever that API returns.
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
         * Which manager comes back is decided by the remote settings API together with
         * appConfig.isDebugMode. That flag is the only argument passed to getRC.
         */
        @Provides
        fun provideRemoteConfig(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager {
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        @Provides
        @TariffsFeature
        fun provideTariffsApiService(httpClient: NetworkClientApi): TariffsApiService {
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(TariffsApiService::class.java)
        }

        @Provides
        @ActiveTariffsLoader
        fun provideActiveTariffsLoader(
            coroutineDispatcher: CoroutineDispatcher,
            @Named("active") getTariffsUseCase: GetTariffsUseCase,
            mapper: TariffUIWrapperMapper
        ): GetTariffsUIWrappersUseCase = GetTariffsUIWrappersUseCaseImpl(
            coroutineDispatcher,
            getTariffsUseCase,
            mapper
        )

        @Provides
        @RecommendedTariffsLoader
        fun provideRecommendedTariffsLoader(
            coroutineDispatcher: CoroutineDispatcher,
            @Named("recommended") getTariffsUseCase: GetTariffsUseCase,
            mapper: TariffUIWrapperMapper
        ): GetTariffsUIWrappersUseCase = GetTariffsUIWrappersUseCaseImpl(
            coroutineDispatcher,
            getTariffsUseCase,
            mapper
        )

        @Provides
        @TariffsFeature
        fun provideUserSessionFeature(app: Application): UserSessionFeatureApi = UserSessionFeatureProxyInjector.getFeature(app)

        @Provides
        @TariffsFeature
        fun providePersonalAccountFeatureApi(
            app: Application
        ): PersonalAccountFeatureApi = PersonalAccountFeatureProxyInjector.getFeature(app)

        @Provides
        @TariffsFeature
        fun provideRefreshServicesInteractor(
            api: PersonalAccountFeatureApi
        ): RefreshServicesInteractor = api.refreshServices()
    }
}
