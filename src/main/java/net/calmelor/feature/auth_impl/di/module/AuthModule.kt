/*
 * Wires the auth feature's domain and data layers into the graph. Abstract @Binds methods map each
 * use case, repository, websocket listener, mapper and the view model factory interface to its
 * implementation class. The companion's @Provides methods turn the Application and the core APIs
 * from AuthDependencies into the concrete objects those implementations inject. Only the user
 * session provider is scoped, so the other provided objects are fetched or created again on each
 * request.
 */
package net.calmelor.feature.auth_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository
import net.calmelor.feature.auth_impl.data.repository.impl.WebSocketAuthRepositoryImpl
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.MessageListener
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.MessageListenerImpl
import net.calmelor.feature.auth_impl.data.websocket.listeners.state.StateListener
import net.calmelor.feature.auth_impl.data.websocket.listeners.state.StateListenerImpl
import net.calmelor.feature.auth_impl.di.AuthFeature
import net.calmelor.feature.auth_impl.domain.mappers.DocumentLinkMapper
import net.calmelor.feature.auth_impl.domain.mappers.impl.DocumentLinkMapperImpl
import net.calmelor.feature.auth_impl.domain.repository.AuthRepository
import net.calmelor.feature.auth_impl.domain.repository.impl.AuthRepositoryImpl
import net.calmelor.feature.auth_impl.domain.usecases.AuthByLoginUseCase
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase
import net.calmelor.feature.auth_impl.domain.usecases.SendConfirmCodeUseCase
import net.calmelor.feature.auth_impl.domain.usecases.impl.AuthByLoginUseCaseImpl
import net.calmelor.feature.auth_impl.domain.usecases.impl.AuthByPhoneUseCaseImpl
import net.calmelor.feature.auth_impl.domain.usecases.impl.AuthGetConfirmDataUseCaseImpl
import net.calmelor.feature.auth_impl.domain.usecases.impl.SendConfirmCodeUseCaseImpl
import net.calmelor.feature.auth_impl.presenter.factory.AuthViewModelFactory
import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.feature.for_developers_proxy_injector.ForDevelopersFeatureProxyInjector
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal abstract class AuthModule {

    @Binds
    abstract fun bindAuthGetTokenUseCase(authByPhoneUseCaseImpl: AuthByPhoneUseCaseImpl): AuthByPhoneUseCase

    @Binds
    abstract fun bindSendConfirmCodeUseCase(sendConfirmCodeUseCaseImpl: SendConfirmCodeUseCaseImpl): SendConfirmCodeUseCase

    @Binds
    abstract fun bindAuthGetConfirmDataUseCase(authGetConfirmDataUseCaseImpl: AuthGetConfirmDataUseCaseImpl): AuthGetConfirmDataUseCase

    @Binds
    abstract fun bindAuthByLoginUseCase(authByLoginUseCaseImpl: AuthByLoginUseCaseImpl): AuthByLoginUseCase

    @Binds
    abstract fun bindAuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun bindWebSocketAuthRepository(webSocketAuthRepositoryImpl: WebSocketAuthRepositoryImpl): WebSocketAuthRepository

    /**
     * Any ViewModelFactory injected from this graph is an AuthViewModelFactory.
     */
    @Binds
    abstract fun bindAuthViewModule(authViewModuleImpl: AuthViewModelFactory): ViewModelFactory

    @Binds
    abstract fun bindStateListenerImpl(stateListenerImpl: StateListenerImpl): StateListener

    @Binds
    abstract fun bindMessageListenerImpl(messageListenerImpl: MessageListenerImpl): MessageListener

    @Binds
    abstract fun bindDocumentLinkMapper(documentLinkMapper: DocumentLinkMapperImpl): DocumentLinkMapper

    companion object {

        /**
         * Returns the Application's base context, not the Application itself; ClipboardHelper and
         * any other Context consumer in this graph receive this object.
         */
        @Provides
        fun provideContext(app: Application): Context {
            return app.baseContext
        }

        /**
         * Scoped, so the user session API is fetched from its proxy injector once per
         * AuthComponent and then reused.
         */
        @AuthFeature
        @Provides
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        /**
         * ResultMapper, ResourceProvider.Extension, SectionNavigator and DeviceInfo are looked up
         * from the core APIs on every injection, because these providers are unscoped.
         */
        @Provides
        fun provideResultMapper(commonComponent: CommonApi): ResultMapper {
            return commonComponent.resultMapper()
        }

        @Provides
        fun provideResourceProvider(commonComponent: CommonApi): ResourceProvider.Extension {
            return commonComponent.resourceProvider()
        }

        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * Chooses the remote settings manager by passing AppConfig.isDebugMode; AppConfig must
         * itself be bound somewhere in the graph for this to compile.
         */
        @Provides
        fun provideRemoteConfig(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager {
            return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        @Provides
        fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo {
            return commonApi.deviceInfo()
        }

        /**
         * Builds a new ClipboardHelper around the base context for each injection.
         */
        @Provides
        fun provideClipboardHelper(context: Context): ClipboardHelper {
            return ClipboardHelper(context)
        }

        /**
         * Fetched from the for-developers proxy injector on every request, unlike the scoped user
         * session API.
         */
        @Provides
        fun provideForDevelopersFeatureApi(app: Application): ForDevelopersFeatureApi {
            return ForDevelopersFeatureProxyInjector.getFeature(app)
        }
    }
}
