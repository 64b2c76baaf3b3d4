/*
 * Wires the personal account feature into Dagger. The companion object's @Provides methods build
 * objects that need code to create: two HTTP API services, the feature database and its balance
 * DAO, helpers taken from CommonApi, and feature APIs fetched from other features through their
 * proxy injectors. The interface's @Binds methods map each use case, repository, builder and
 * interactor interface to its implementation class. The Application binding feeds the Context the
 * database needs and the Application each proxy injector reads. View models go into a class-keyed
 * map through @IntoMap, and PersonalAccountViewModelFactory is exposed as the ViewModelFactory.
 */
package net.calmelor.feature.personal_account_impl.di.modules

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.common.ResourceProvider
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.auto_pay_proxy_injector.AutoPayFeatureProxyInjector
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.feature.personal_account_api.data.balance.fetch.FetchBalanceUseCase
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario
import net.calmelor.feature.personal_account_api.interactor.PersonalBalanceInteractor
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor
import net.calmelor.feature.personal_account_impl.data.repository.BalanceHistoryRepositoryImpl
import net.calmelor.feature.personal_account_impl.data.repository.ServiceManagementRepositoryImpl
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountBannerApiService
import net.calmelor.feature.personal_account_impl.di.PersonalAccountFeature
import net.calmelor.feature.personal_account_impl.domain.database.PersonalAccountDatabase
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao
import net.calmelor.feature.personal_account_impl.domain.database.factory.PersonalAccountMigrationsFactory
import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository
import net.calmelor.feature.personal_account_impl.domain.repository.ServiceManagementRepository
import net.calmelor.feature.personal_account_impl.domain.usecase.balance.fetch.FetchBalanceUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.balance.get.GetBalanceUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.balance.update.UpdateBalanceUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCaseImpl
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.TooltipScenarioImpl
import net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceViewModel
import net.calmelor.feature.personal_account_impl.presentation.balance.interactor.PersonalBalanceInteractorImpl
import net.calmelor.feature.personal_account_impl.presentation.factory.PersonalAccountViewModelFactory
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountViewModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailViewModel
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentViewModel
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilder
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilderImpl
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementViewModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoViewModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder.ServiceInfoUiBuilder
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder.ServiceInfoUiBuilderImpl
import net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state.DialogStateBuilder
import net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state.DialogStateBuilderImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_proxy_injector.StatusFeatureProxyInjector
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
interface PersonalAccountModule {
    companion object {

        @PersonalAccountFeature
        @Provides
        fun providePersonalAccountApiService(httpClient: NetworkClientApi): PersonalAccountApiService {
            // The main API service targets the base URL that Endpoints reports at the moment this
            // provider runs, and it takes its HTTP client from the shared NetworkClientApi factory
            // so it uses that client's setup.
            return ApiServiceBuilder(httpClient.httpClientFactory)
                    .setTargetUrl(Endpoints.getApiBaseUrl())
                    .build(PersonalAccountApiService::class.java)
        }

        @PersonalAccountFeature
        @Provides
        fun providePersonalAccountBannerApiService(httpClient: NetworkClientApi): PersonalAccountBannerApiService {
            // The banner service uses the same HTTP client factory but a fixed base URL written
            // inline instead of Endpoints, so a change to Endpoints does not move banner requests.
            return ApiServiceBuilder(httpClient.httpClientFactory)
                    .setTargetUrl("https://banners.example/")
                    .build(PersonalAccountBannerApiService::class.java)
        }

        @PersonalAccountFeature
        @Provides
        fun providePersonalAccountDatabase(
            context: Context,
            factory: PersonalAccountMigrationsFactory
        ): PersonalAccountDatabase {
            // The database needs the Context from provideContext below and the migrations factory,
            // which must have its own binding in the graph. Any caller of BalanceDao brings this
            // database into being first.
            return PersonalAccountDatabase.getInstance(context, factory)
        }

        @PersonalAccountFeature
        @Provides
        fun provideBalanceDao(db: PersonalAccountDatabase): BalanceDao {
            // The DAO is read from the provided database, so it shares that database's lifetime
            // and never gets a separate database of its own.
            return db.balanceDao()
        }

        @PersonalAccountFeature
        @Provides
        fun provideContext(app: Application): Context {
            // The Context bound for this feature is the Application's base context, not the
            // Application itself. That base context is what the database receives.
            return app.baseContext
        }

        @PersonalAccountFeature
        @Provides
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            // The result mapper and, in the next provider, the resource provider extension both
            // come from CommonApi, so this feature uses the app-wide instances rather than making
            // its own.
            return commonApi.resultMapper()
        }

        @PersonalAccountFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            // The declared type is ResourceProvider.Extension, so consumers must ask for that
            // nested type to receive this object.
            return commonApi.resourceProvider()
        }

        @PersonalAccountFeature
        @Provides
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            // Each proxy injector in this module takes the Application and returns another
            // feature's public API, which lets this feature call user session, status, UI
            // components and auto-pay code through their API interfaces only.
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @PersonalAccountFeature
        @Provides
        fun provideStatusFeatureApi(app: Application): StatusFeatureApi {
            // Works the same way as the user session provider above, for the status feature.
            return StatusFeatureProxyInjector.getFeature(app)
        }

        @PersonalAccountFeature
        @Provides
        fun provideUiComponentsFeatureApi(app: Application): UiComponentsFeatureApi {
            // Works the same way as the providers above, for the server-driven UI components
            // feature.
            return UiComponentsFeatureProxyInjector.getFeature(app)
        }

        @PersonalAccountFeature
        @Provides
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // The config manager depends on the build mode: AppConfig.isDebugMode() is passed to
            // getRC, so debug and non-debug builds can receive different managers.
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode())
        }

        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            // The navigator comes straight from NavigationApi on each request.
            return navigationApi.sectionNavigator()
        }

        @PersonalAccountFeature
        @Provides
        fun providePayPaymentDataCache(payFeatureApi: PayFeatureApi): PayPaymentDataCacheApi {
            // The payment data cache is taken from PayFeatureApi, which needs a binding elsewhere
            // in the graph because no method in this module provides it.
            return payFeatureApi.paymentDataCache()
        }

        @PersonalAccountFeature
        @Provides
        fun provideAutoPayFeatureApi(app: Application): AutoPayFeatureApi {
            // Provides the auto-pay API in the same way as the other proxy injectors, using only
            // the Application.
            return AutoPayFeatureProxyInjector.getFeature(app)
        }
    }

    @PersonalAccountFeature
    @Binds
    fun bindGetStatusUseCase(usecase: GetStatusUseCaseImpl): GetStatusUseCase

    @PersonalAccountFeature
    @Binds
    fun bindUpdateBalanceUseCase(usecase: UpdateBalanceUseCaseImpl): UpdateBalanceUseCase

    @PersonalAccountFeature
    @Binds
    fun bindFetchBalanceUseCase(usecase: FetchBalanceUseCaseImpl): FetchBalanceUseCase

    @PersonalAccountFeature
    @Binds
    fun bindGetPersonalCardUseCase(usecase: GetPersonalCardUseCaseImpl): GetPersonalCardUseCase

    /**
     * Binds GetBalanceUseCase to GetBalanceUseCaseImpl, regardless of the method name.
     */
    @PersonalAccountFeature
    @Binds
    fun bindGetLocalBalanceUseCase(usecase: GetBalanceUseCaseImpl): GetBalanceUseCase

    @PersonalAccountFeature
    @Binds
    fun bindUsePromisedPayUseCase(usecase: UsePromisedPayUseCaseImpl): UsePromisedPayUseCase

    /**
     * The balance interactor's interface is declared in the personal account API package, so other
     * features that depend on that interface get this implementation.
     */
    @Binds
    fun bindPersonalBalanceInteractor(interactor: PersonalBalanceInteractorImpl): PersonalBalanceInteractor

    @PersonalAccountFeature
    @Binds
    fun bindPromisedPayInfoUseCase(usecase: PromisedPayInfoUseCaseImpl): PromisedPayInfoUseCase

    /**
     * Binds GetBalanceHistoryUseCase to GetBalanceHistoryUseCaseImpl; the method name does not
     * change what is bound.
     */
    @PersonalAccountFeature
    @Binds
    fun bindGetInvoiceInfoUseCase(impl: GetBalanceHistoryUseCaseImpl): GetBalanceHistoryUseCase

    @PersonalAccountFeature
    @Binds
    fun bindGetServiceInfoUseCase(impl: GetServiceInfoUseCaseImpl): GetServiceInfoUseCase

    /**
     * The tooltip scenario interface also lives in the API package, so its implementation here
     * serves callers outside this feature.
     */
    @PersonalAccountFeature
    @Binds
    fun bindTooltipScenario(scenario: TooltipScenarioImpl): TooltipScenario

    @PersonalAccountFeature
    @Binds
    fun bindGetTooltipUseCase(usecase: GetTooltipUseCaseImpl): GetTooltipUseCase

    @PersonalAccountFeature
    @Binds
    fun bindGetServiceManagementUseCase(impl: GetServiceManagementUseCaseImpl): GetServiceManagementUseCase

    /**
     * ServiceManagementRepositoryImpl backs both ServiceManagementRepository and, two methods
     * below, RefreshServicesInteractor. A change to that class affects both groups of callers, and
     * whether they share one instance depends on how the implementation class is scoped.
     */
    @PersonalAccountFeature
    @Binds
    fun bindServiceManagementRepository(impl: ServiceManagementRepositoryImpl): ServiceManagementRepository

    /**
     * Exposes the same repository implementation under the public RefreshServicesInteractor
     * interface, so outside callers can ask for a refresh without depending on the repository
     * type.
     */
    @PersonalAccountFeature
    @Binds
    fun bindRefreshServicesInteractor(impl: ServiceManagementRepositoryImpl): RefreshServicesInteractor

    @PersonalAccountFeature
    @Binds
    fun bindDialogBuilder(dialog: DialogBuilderImpl): DialogBuilder

    @Binds
    fun bindServiceInfoUiBuilder(impl: ServiceInfoUiBuilderImpl): ServiceInfoUiBuilder

    @Binds
    fun bindDialogStateBuilder(impl: DialogStateBuilderImpl): DialogStateBuilder

    /**
     * The balance history repository is bound here and consumed by the balance history use case
     * bound earlier, and Dagger resolves that order by itself.
     */
    @PersonalAccountFeature
    @Binds
    fun bindBalanceHistoryRepository(impl: BalanceHistoryRepositoryImpl): BalanceHistoryRepository

    @PersonalAccountFeature
    @Binds
    fun bindGetBannerInfoUseCase(impl: GetBannerInfoUseCaseImpl): GetBannerInfoUseCase

    @IntoMap
    @ViewModelKey(PersonalAccountViewModel::class)
    @Binds
    fun bindPersonalAccountViewModel(viewModel: PersonalAccountViewModel): ViewModel

    @IntoMap
    @ViewModelKey(PersonalBalanceViewModel::class)
    @Binds
    fun bindPersonalBalanceViewModel(viewModel: PersonalBalanceViewModel): ViewModel

    @IntoMap
    @ViewModelKey(PromisedPaymentViewModel::class)
    @Binds
    fun bindPromisedPaymentViewModel(viewModel: PromisedPaymentViewModel): ViewModel

    @IntoMap
    @ViewModelKey(ServiceManagementViewModel::class)
    @Binds
    fun bindServiceManagementViewModel(viewModel: ServiceManagementViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InvoiceDetailViewModel::class)
    @Binds
    fun bindInvoiceDetailViewModel(viewModel: InvoiceDetailViewModel): ViewModel

    @IntoMap
    @ViewModelKey(ServiceInfoViewModel::class)
    @Binds
    fun bindServiceInfoViewModel(viewModel: ServiceInfoViewModel): ViewModel

    /**
     * Whoever asks for a ViewModelFactory in this graph gets PersonalAccountViewModelFactory,
     * which can be built from the class-keyed view model map above.
     */
    @Binds
    fun bindPersonalAccountViewModelFactory(factory: PersonalAccountViewModelFactory): ViewModelFactory
}
