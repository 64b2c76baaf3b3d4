/*
 * Creates a ChatUploaderImpl from a ChatStorageApiService obtained through a provider, so the
 * uploader depends on the storage service binding and not on its OkHttp-based implementation. On
 * each call, get resolves the provider and passes the result to newInstance, which constructs a
 * new ChatUploaderImpl.
 */
package net.calmelor.feature.chat_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService;

public final class ChatUploaderImpl_Factory implements Factory<ChatUploaderImpl> {
  private final Provider<ChatStorageApiService> chatStorageApiServiceProvider;

  private ChatUploaderImpl_Factory(Provider<ChatStorageApiService> chatStorageApiServiceProvider) {
    this.chatStorageApiServiceProvider = chatStorageApiServiceProvider;
  }

  @Override
  public ChatUploaderImpl get() {
    return newInstance(chatStorageApiServiceProvider.get());
  }

  public static ChatUploaderImpl_Factory create(
      Provider<ChatStorageApiService> chatStorageApiServiceProvider) {
    return new ChatUploaderImpl_Factory(chatStorageApiServiceProvider);
  }

  public static ChatUploaderImpl newInstance(ChatStorageApiService chatStorageApiService) {
    return new ChatUploaderImpl(chatStorageApiService);
  }
}
