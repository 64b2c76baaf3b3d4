/*
 * Wires the keys-activation feature for Dagger. The abstract @Binds methods map each feature
 * interface to its implementation, so consumers ask for the interface and receive the class with
 * the Impl suffix. The companion's @Provides methods build the two HTTP API services and pass
 * through shared objects from other modules' APIs (CommonApi, NavigationApi, RemoteSettingsApi and
 * the user-session proxy). Both API services share one httpClientFactory and differ only in their
 * base URL.
 */
package net.calmelor.feature.keys_activation_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.keys_activation_impl.api.PublicApiService
import net.calmelor.feature.keys_activation_impl.api.SmartKeyApiService
import net.calmelor.feature.keys_activation_impl.di.KeysActivationFeature
import net.calmelor.feature.keys_activation_impl.di.KeysActivationViewModelFactory
import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository
import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepositoryImpl
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilderImpl
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation.IntercomActivationStateBuilder
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation.IntercomActivationStateBuilderImpl
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCase
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCaseImpl
import net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash.GetActivationHashUseCase
import net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash.GetActivationHashUseCaseImpl
import net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash.RevokeActivationHashUseCase
import net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash.RevokeActivationHashUseCaseImpl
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

@[Module]
interface KeysActivationModule {

    // A @Binds method has no body: Dagger hands out the parameter's type wherever the return type
    // is requested, so the implementation must itself be constructible by Dagger.
    @dagger.Binds
    fun bindAddKeyStateBuilder(
        builder: AddKeyNfcStateBuilderImpl,
    ): AddKeyNfcStateBuilder

    @dagger.Binds
    fun bindIntercomStateBuilder(
        builder: IntercomActivationStateBuilderImpl,
    ): IntercomActivationStateBuilder

    // KeysRepositoryImpl's @Inject constructor needs SmartKeyApiService, PublicApiService and
    // ResultMapper, and all three are supplied by the providers in the companion below.
    @dagger.Binds
    fun bindRepository(
        repository: KeysRepositoryImpl,
    ): KeysRepository

    // Exposes the feature's factory under the generic ViewModelFactory type, so screens can obtain
    // view models without depending on KeysActivationViewModelFactory.
    @dagger.Binds
    fun bindKeysSellingViewModelFactory(
        factory: KeysActivationViewModelFactory,
    ): ViewModelFactory

    @dagger.Binds
    fun bindGetAuthHash(
        useCase: GetActivationHashUseCaseImpl,
    ): GetActivationHashUseCase

    @dagger.Binds
    fun bindRevokeAuthHash(
        useCase: RevokeActivationHashUseCaseImpl,
    ): RevokeActivationHashUseCase

    @dagger.Binds
    fun bindAddKeyUseCase(
        useCase: AddKeyUseCaseImpl,
    ): AddKeyUseCase

    // Modules that use @Binds must stay abstract, so the providers with concrete bodies live in
    // the companion object, which Dagger treats as static provider methods.
    companion object {

        /**
         * KeysRepositoryImpl uses this service only for addSellingKeyNfc; its base URL comes from
         * Endpoints.getApiBaseUrl().
         */
        @Provides
        @KeysActivationFeature
        fun providePublicApi(
            httpClient: NetworkClientApi,
        ): PublicApiService =
            ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(PublicApiService::class.java)

        /**
         * This service uses the same client factory as PublicApiService but a separate base URL.
         * KeysRepositoryImpl uses it for the start calls and revokeHash.
         */
        @Provides
        @KeysActivationFeature
        fun provideKeysSellingApi(
            httpClient: NetworkClientApi,
        ): SmartKeyApiService = ApiServiceBuilder(httpClient.httpClientFactory)
            .setTargetUrl(Endpoints.getSmartKeysApiBaseUrl())
            .build(SmartKeyApiService::class.java)

        /**
         * Supplies the Application's baseContext rather than the Application instance itself.
         */
        @Provides
        @KeysActivationFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * Delegates to CommonApi, so this feature receives the resource provider created by the
         * common module instead of building its own.
         */
        @Provides
        @KeysActivationFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        @Provides
        @KeysActivationFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper =
            commonApi.resultMapper()

        /**
         * Obtains the session API through the proxy injector from the Application, without a
         * compile-time dependency on the session implementation.
         */
        @Provides
        @KeysActivationFeature
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi =
            UserSessionFeatureProxyInjector.getFeature(app)

        @Provides
        @KeysActivationFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()

        /**
         * AppConfig.isDebugMode is passed to getRC, so the remote settings manager returned
         * depends on the build's debug flag.
         */
        @Provides
        @KeysActivationFeature
        fun provideRemoteConfig(
            remoteSettingsApi: RemoteSettingsApi,
            appConfig: AppConfig,
        ): RemoteSettingsConfigManager = remoteSettingsApi.remoteConfigApi
            .getRC(appConfig.isDebugMode)
    }
}
