/*
 * Builds a ChatStorageApiServiceImpl through ChatStorageModule from an OkHttpClient supplied by a
 * provider. The factory for the ChatStorageApiService type takes a NetworkClientApi, while this
 * one takes the OkHttp client itself, so the two bindings draw on different network objects.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiServiceImpl;

import okhttp3.OkHttpClient;

public final class ChatStorageModule_ProvideChatStorageApiServiceImplFactory implements Factory<ChatStorageApiServiceImpl> {
  private final ChatStorageModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ChatStorageModule_ProvideChatStorageApiServiceImplFactory(ChatStorageModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ChatStorageApiServiceImpl get() {
    // The client is fetched on every get call and handed to the static provide method, which
    // rejects a null module result with a NullPointerException.
    return provideChatStorageApiServiceImpl(module, okHttpClientProvider.get());
  }

  public static ChatStorageModule_ProvideChatStorageApiServiceImplFactory create(ChatStorageModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ChatStorageModule_ProvideChatStorageApiServiceImplFactory(module, okHttpClientProvider);
  }

  public static ChatStorageApiServiceImpl provideChatStorageApiServiceImpl(ChatStorageModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatStorageApiServiceImpl(okHttpClient));
  }
}
