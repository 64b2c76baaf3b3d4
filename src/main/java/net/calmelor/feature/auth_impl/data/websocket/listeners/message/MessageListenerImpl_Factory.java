/*
 * Builds MessageListenerImpl from two providers, one for the message mapper and one for the bot
 * mapper. create() stores the providers and get() pulls a value from each. Whether those values
 * are shared or new therefore depends on the providers passed in. newInstance() skips the
 * providers and wires instances it is given.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.data.websocket.listeners.message.mapper.AuthWebSocketBotMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageListenerImpl_Factory implements Factory<MessageListenerImpl> {
  private final Provider<AuthWebSocketMessageMapper> webSocketMessageMapperProvider;

  private final Provider<AuthWebSocketBotMapper> webSocketBotMapperProvider;

  private MessageListenerImpl_Factory(
      Provider<AuthWebSocketMessageMapper> webSocketMessageMapperProvider,
      Provider<AuthWebSocketBotMapper> webSocketBotMapperProvider) {
    this.webSocketMessageMapperProvider = webSocketMessageMapperProvider;
    this.webSocketBotMapperProvider = webSocketBotMapperProvider;
  }

  @Override
  public MessageListenerImpl get() {
    // Both providers are queried on every get(). With unscoped providers, each listener gets its
    // own pair of mappers.
    return newInstance(webSocketMessageMapperProvider.get(), webSocketBotMapperProvider.get());
  }

  public static MessageListenerImpl_Factory create(
      Provider<AuthWebSocketMessageMapper> webSocketMessageMapperProvider,
      Provider<AuthWebSocketBotMapper> webSocketBotMapperProvider) {
    // This factory carries per-caller providers, so it is not a singleton. Each create() call
    // returns a new object.
    return new MessageListenerImpl_Factory(webSocketMessageMapperProvider, webSocketBotMapperProvider);
  }

  public static MessageListenerImpl newInstance(
      AuthWebSocketMessageMapper webSocketMessageMapper, AuthWebSocketBotMapper webSocketBotMapper) {
    return new MessageListenerImpl(webSocketMessageMapper, webSocketBotMapper);
  }
}
