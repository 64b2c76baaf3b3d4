/*
 * Provides the chat objects that need explicit construction, along with adapters that pull single
 * items out of upstream APIs. Unscoped providers create a new instance at each injection, while
 * ChatFeature-scoped ones are built once per ChatComponent. The Context used for the database,
 * scroll storage and chat client is the Application's baseContext. The chat client comes from an
 * anonymous ChatClientAssembler that takes the database, WebSocket client and type identifier from
 * the graph, adds a new ChatFileUploader and then calls assemble.
 */
package net.calmelor.feature.chat_impl.di.modules

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.chat_impl.data.db.ChatDatabase
import net.calmelor.feature.chat_impl.data.scroll.ChatScrollManagerImpl
import net.calmelor.feature.chat_impl.di.components.ChatFeature
import net.calmelor.feature.chat_impl.domain.chat.WebSocketClient
import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient
import net.calmelor.feature.chat_impl.domain.chat.identifiers.WsMessageTypeIdentifier
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ChatScrollManager
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ScrollState
import net.calmelor.feature.chat_impl.domain.chat.utils.ChatFileUploader
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

import okhttp3.OkHttpClient

@Module
class ChatModule {

    /**
     * Unscoped, so each injection gets its own manager; separate instances share state only
     * through the same preferences file.
     */
    @Provides
    fun provideChatScrollManager(context: Context): ChatScrollManager<ScrollState> =
        ChatScrollManagerImpl(context)

    @Provides
    fun provideWsMessageTypeIdentifier(): WsMessageTypeIdentifier = WsMessageTypeIdentifier()

    /**
     * Unscoped, so each request builds a new ChatClient with its own WebSocketClient, while the
     * database instance is shared.
     */
    @Provides
    fun provideChatClient(
        context: Context,
        chatDatabase: ChatDatabase,
        webSocketClient: WebSocketClient,
        wsMessageTypeIdentifier: WsMessageTypeIdentifier
    ): ChatClient =
        object : ChatClient.ChatClientAssembler(context) {
            override val chatDatabase: ChatDatabase = chatDatabase

            // A new uploader is created for each client rather than taken from the graph.
            override val fileUploader: ChatFileUploader =
                ChatFileUploader(context)

            override val webSocketClient: WebSocketClient = webSocketClient

            override val wsMessageTypeIdentifier: WsMessageTypeIdentifier =
                wsMessageTypeIdentifier
        }.assemble()

    /**
     * Each call creates a new WebSocketClient, but the RemoteSettingsConfigManager it receives is
     * the scoped instance from provideRC.
     */
    @Provides
    fun provideWebSocketClient(
        userSessionFeatureApi: UserSessionFeatureApi,
        inviteListener: InviteListener,
        remoteSettingsConfigManager: RemoteSettingsConfigManager
    ): WebSocketClient =
        WebSocketClient(
            userSessionFeatureApi = userSessionFeatureApi,
            inviteListener = inviteListener,
            remoteSettingsConfigManager = remoteSettingsConfigManager
        )

    /**
     * Scoped, so getDatabase is called at most once per component.
     */
    @Provides
    @ChatFeature
    fun provideChatDB(context: Context): ChatDatabase = ChatDatabase.getDatabase(context)

    /**
     * Scoped, so every Context injected in this component is the same baseContext of the
     * Application.
     */
    @Provides
    @ChatFeature
    fun provideContext(app: Application): Context = app.baseContext

    @Provides
    @ChatFeature
    fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
        navigationApi.sectionNavigator()

    /**
     * The debug flag from AppConfig is passed to getRC, so the result depends on the build
     * configuration.
     */
    @Provides
    @ChatFeature
    fun provideRC(
        remoteConfigApi: RemoteConfigApi,
        appConfig: AppConfig
    ): RemoteSettingsConfigManager = remoteConfigApi.getRC(isDebugMode = appConfig.isDebugMode())

    @Provides
    @ChatFeature
    fun provideDeviceInfo(commonApi: CommonApi): DeviceInfo = commonApi.deviceInfo()

    /**
     * Taken from the user session proxy injector, not from ChatDependencies.
     */
    @Provides
    @ChatFeature
    fun provideUserSessionFeatureApi(application: Application): UserSessionFeatureApi =
        UserSessionFeatureProxyInjector.getFeature(application)

    /**
     * This is the OkHttpClient binding that ChatStorageModule passes to ChatStorageApiServiceImpl.
     */
    @Provides
    @ChatFeature
    fun provideOkHttpClient(networkClientApi: NetworkClientApi): OkHttpClient =
        networkClientApi.okHttpClient

    @Provides
    @ChatFeature
    fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
        commonApi.resourceProvider()

    /**
     * Exposes the notifications feature's use case so chat classes can inject it directly.
     */
    @Provides
    @ChatFeature
    fun provideSetCountNotificationsUseCase(notifCationFeatureApi: NotificationsFeatureApi): SetCountNotificationsUseCase =
        notifCationFeatureApi.setCountNotifications()
}
