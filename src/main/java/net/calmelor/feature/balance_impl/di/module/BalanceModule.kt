/*
 * Supplies the balance feature's bindings. The companion @Provides methods adapt external APIs
 * into the objects the feature uses: context, remote config, mapper, resources, navigator, HTTP
 * service, database, DAO and the personal-account API. The @Binds methods map implementation
 * classes to the interfaces that the presenter and domain layers inject. Every @Provides result is
 * scoped to @BalanceFeature, so each is created once per BalanceComponent and dropped when
 * BalanceComponentProvider resets it.
 */
package net.calmelor.feature.balance_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.balance_api.domain.GetRecommendedUseCase
import net.calmelor.feature.balance_api.js.PayWebViewJS
import net.calmelor.feature.balance_impl.api.BalanceApiService
import net.calmelor.feature.balance_impl.data.repository.impl.BalanceNewRepositoryImpl
import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.feature.balance_impl.database.BalanceDao
import net.calmelor.feature.balance_impl.database.BalanceDatabase
import net.calmelor.feature.balance_impl.database.BalanceMigrationsFactory
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.feature.balance_impl.domain.BalanceScenario
import net.calmelor.feature.balance_impl.domain.BalanceScenarioImpl
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetActivatedDateUseCaseImpl
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetBalanceHistoryUseCaseImpl
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetBalanceStatusUseCaseImpl
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetPromisedUseCaseImpl
import net.calmelor.feature.balance_impl.domain.usecase.impl.GetRecommendedUseCaseImpl
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetActivatedDateUseCase
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceHistoryUseCase
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceStatusUseCase
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetPromisedPayUseCase
import net.calmelor.feature.balance_impl.presenter.BalanceViewModelFactory
import net.calmelor.feature.balance_impl.presenter.PayWebViewJSImpl
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Модуль Даггера для модуля Баланс
 */
@Module
internal interface BalanceModule {

    companion object {

        /**
         * Returns the Application's base context rather than the Application itself; this is the
         * Context the database is opened with.
         */
        @Provides
        @BalanceFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * The debug flag from AppConfig is passed to getRC once, when the manager is first
         * requested in this component.
         */
        @Provides
        @BalanceFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * The scope caches the mapper returned by commonApi, so it is the same instance for the
         * component's lifetime.
         */
        @Provides
        @BalanceFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        /**
         * Exposes only the Extension type of the resource provider, so balance classes must inject
         * ResourceProvider.Extension.
         */
        @Provides
        @BalanceFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        @BalanceFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * Builds the HTTP service from the shared client factory, pointed at
         * Endpoints.getApiBaseUrl(). The URL is read only when the service is first requested, so
         * a later change is not seen until the component is reset.
         */
        @Provides
        @BalanceFeature
        fun provideBalanceApiService(networkClientApi: NetworkClientApi): BalanceApiService {
            return ApiServiceBuilder(networkClientApi.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(BalanceApiService::class.java)
        }

        /**
         * Receives BalanceMigrationsFactory from the graph and passes it to getDatabase together
         * with the base context from provideContext.
         */
        @BalanceFeature
        @Provides
        fun provideBalanceDB(
            context: Context,
            factory: BalanceMigrationsFactory
        ): BalanceDatabase = BalanceDatabase.getDatabase(context, factory)

        /**
         * Scoped, so every class in this component that receives a BalanceDao shares one instance
         * taken from the single database.
         */
        @BalanceFeature
        @Provides
        fun provideBalanceDao(db: BalanceDatabase): BalanceDao = db.balanceDao()

        /**
         * Fetched from PersonalAccountFeatureProxyInjector on first request instead of through
         * BalanceDependencies, so it is not part of the dependency component.
         */
        @Provides
        @BalanceFeature
        fun providePersonalAccountFeatureApi(app: Application): PersonalAccountFeatureApi =
            PersonalAccountFeatureProxyInjector.getFeature(app)
    }

    /**
     * Any ViewModelFactory request in this component resolves to BalanceViewModelFactory.
     */
    @Binds
    fun bindBalanceViewModelFactory(factory: BalanceViewModelFactory): ViewModelFactory

    @Binds
    fun bindBalanceNewRepository(repository: BalanceNewRepositoryImpl): BalanceNewRepository

    /**
     * PayWebViewJS is declared in balance_api, so this binding lets the feature's own
     * PayWebViewJSImpl serve that public interface.
     */
    @Binds
    fun bindPayJS(payWebViewJSImpl: PayWebViewJSImpl): PayWebViewJS

    @Binds
    fun bindBalanceScenario(scenario: BalanceScenarioImpl): BalanceScenario

    @Binds
    fun bindGetUserUseCase(useCase: GetActivatedDateUseCaseImpl): GetActivatedDateUseCase

    @Binds
    fun bindGetBalanceStatusUseCase(useCase: GetBalanceStatusUseCaseImpl): GetBalanceStatusUseCase

    @Binds
    fun bindGetPromisedPayUseCase(useCase: GetPromisedUseCaseImpl): GetPromisedPayUseCase

    /**
     * GetRecommendedUseCase is also a balance_api type, backed here by GetRecommendedUseCaseImpl.
     */
    @Binds
    fun bindGetRecommendedUseCase(useCase: GetRecommendedUseCaseImpl): GetRecommendedUseCase

    @Binds
    fun bindBalanceHistoryUseCase(useCase: GetBalanceHistoryUseCaseImpl): GetBalanceHistoryUseCase
}
