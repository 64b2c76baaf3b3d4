/*
 * Builds MessageSenderImpl on top of a WebSocketHints obtained from an injected provider,
 * resolving it on each get call. The newInstance method skips the provider for callers that
 * already hold a socket object.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.hint.ws.WebSocketHints;

public final class MessageSenderImpl_Factory implements Factory<MessageSenderImpl> {
  private final Provider<WebSocketHints> webSocketProvider;

  private MessageSenderImpl_Factory(Provider<WebSocketHints> webSocketProvider) {
    this.webSocketProvider = webSocketProvider;
  }

  @Override
  public MessageSenderImpl get() {
    // The factory keeps no socket of its own. Whether this sender shares a WebSocketHints with
    // other users depends only on the provider's scope.
    return newInstance(webSocketProvider.get());
  }

  public static MessageSenderImpl_Factory create(Provider<WebSocketHints> webSocketProvider) {
    return new MessageSenderImpl_Factory(webSocketProvider);
  }

  public static MessageSenderImpl newInstance(WebSocketHints webSocket) {
    return new MessageSenderImpl(webSocket);
  }
}
