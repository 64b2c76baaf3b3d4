/*
 * Builds ChatStorageApiServiceImpl objects for Dagger: the factory holds an OkHttpClient provider,
 * and get() takes a client from it and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.chat_impl.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ChatStorageApiServiceImpl_Factory implements Factory<ChatStorageApiServiceImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ChatStorageApiServiceImpl_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ChatStorageApiServiceImpl get() {
    // The provider is asked again on every call rather than cached, and each call constructs a new
    // service object.
    return newInstance(okHttpClientProvider.get());
  }

  public static ChatStorageApiServiceImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ChatStorageApiServiceImpl_Factory(okHttpClientProvider);
  }

  public static ChatStorageApiServiceImpl newInstance(OkHttpClient okHttpClient) {
    return new ChatStorageApiServiceImpl(okHttpClient);
  }
}
