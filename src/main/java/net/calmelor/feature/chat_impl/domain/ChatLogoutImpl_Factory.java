/*
 * Creates a ChatLogoutImpl around a ChatClient taken from a provider by calling the constructor
 * directly, with no module involved. create wraps the provider, and get resolves it and passes the
 * client to newInstance, which builds a fresh ChatLogoutImpl on every call.
 */
package net.calmelor.feature.chat_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient;

public final class ChatLogoutImpl_Factory implements Factory<ChatLogoutImpl> {
  private final Provider<ChatClient> chatClientProvider;

  private ChatLogoutImpl_Factory(Provider<ChatClient> chatClientProvider) {
    this.chatClientProvider = chatClientProvider;
  }

  @Override
  public ChatLogoutImpl get() {
    return newInstance(chatClientProvider.get());
  }

  public static ChatLogoutImpl_Factory create(Provider<ChatClient> chatClientProvider) {
    return new ChatLogoutImpl_Factory(chatClientProvider);
  }

  public static ChatLogoutImpl newInstance(ChatClient chatClient) {
    return new ChatLogoutImpl(chatClient);
  }
}
