/*
 * Produces a ChatClient by resolving a context, the chat database, a web socket client and a
 * message type identifier, and passing them to ChatModule.provideChatClient. get() keeps nothing
 * between calls, so every call resolves each provider and calls the module again. Any reuse of the
 * result has to come from the providers or from whatever wraps this factory. The static
 * provideChatClient lets callers who already hold the four values skip the providers.
 */
package net.calmelor.feature.chat_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.db.ChatDatabase;
import net.calmelor.feature.chat_impl.domain.chat.WebSocketClient;
import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient;
import net.calmelor.feature.chat_impl.domain.chat.identifiers.WsMessageTypeIdentifier;

public final class ChatModule_ProvideChatClientFactory implements Factory<ChatClient> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChatDatabase> chatDatabaseProvider;

  private final Provider<WebSocketClient> webSocketClientProvider;

  private final Provider<WsMessageTypeIdentifier> wsMessageTypeIdentifierProvider;

  private ChatModule_ProvideChatClientFactory(ChatModule module, Provider<Context> contextProvider, Provider<ChatDatabase> chatDatabaseProvider, Provider<WebSocketClient> webSocketClientProvider, Provider<WsMessageTypeIdentifier> wsMessageTypeIdentifierProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatDatabaseProvider = chatDatabaseProvider;
    this.webSocketClientProvider = webSocketClientProvider;
    this.wsMessageTypeIdentifierProvider = wsMessageTypeIdentifierProvider;
  }

  @Override
  public ChatClient get() {
    // The providers are resolved left to right in argument order. If any of them throws, the
    // module method is never reached.
    return provideChatClient(module, contextProvider.get(), chatDatabaseProvider.get(), webSocketClientProvider.get(), wsMessageTypeIdentifierProvider.get());
  }

  public static ChatModule_ProvideChatClientFactory create(ChatModule module, Provider<Context> contextProvider, Provider<ChatDatabase> chatDatabaseProvider, Provider<WebSocketClient> webSocketClientProvider, Provider<WsMessageTypeIdentifier> wsMessageTypeIdentifierProvider) {
    return new ChatModule_ProvideChatClientFactory(module, contextProvider, chatDatabaseProvider, webSocketClientProvider, wsMessageTypeIdentifierProvider);
  }

  public static ChatClient provideChatClient(ChatModule module, Context context, ChatDatabase database, WebSocketClient client, WsMessageTypeIdentifier identifier) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null ChatClient from here.
    return Preconditions.checkNotNullFromProvides(module.provideChatClient(context, database, client, identifier));
  }
}
