/*
 * Produces the WebSocketClient from a UserSessionFeatureApi, an InviteListener and a
 * RemoteSettingsConfigManager. All three are resolved on each get() and passed to
 * ChatModule.provideWebSocketClient. ChatModule_ProvideChatClientFactory takes a
 * Provider<WebSocketClient>, so a WebSocketClient must be obtainable before a ChatClient can be
 * built. Nothing is cached here, so reuse of a client depends on the module or on whatever wraps
 * this factory.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.chat.WebSocketClient;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ChatModule_ProvideWebSocketClientFactory implements Factory<WebSocketClient> {
  private final ChatModule module;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * The listener is obtained fresh on each get() and handed to the module; this factory keeps no
   * reference to the result.
   */
  private final Provider<InviteListener> inviteListenerProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private ChatModule_ProvideWebSocketClientFactory(ChatModule module, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider, Provider<InviteListener> inviteListenerProvider, Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.module = module;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.inviteListenerProvider = inviteListenerProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public WebSocketClient get() {
    // The providers are resolved in the order user session, invite listener, config manager. An
    // exception from any of them stops the call before the module runs.
    return provideWebSocketClient(module, userSessionFeatureApiProvider.get(), inviteListenerProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static ChatModule_ProvideWebSocketClientFactory create(ChatModule module, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider, Provider<InviteListener> inviteListenerProvider, Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ChatModule_ProvideWebSocketClientFactory(module, userSessionFeatureApiProvider, inviteListenerProvider, remoteSettingsConfigManagerProvider);
  }

  public static WebSocketClient provideWebSocketClient(ChatModule module, UserSessionFeatureApi userSessionFeatureApi, InviteListener inviteListener, RemoteSettingsConfigManager remoteSettingsConfigManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing client fails here, at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideWebSocketClient(userSessionFeatureApi, inviteListener, remoteSettingsConfigManager));
  }
}
