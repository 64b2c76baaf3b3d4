/*
 * Provides an OkHttpClient by passing the NetworkClientApi to ChatModule.provideOkHttpClient. Each
 * get() resolves the API and calls the module again. Whether consumers share one client therefore
 * depends on the module and on any wrapping provider, not on this class.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

import okhttp3.OkHttpClient;

public final class ChatModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ChatModule module;

  private final Provider<NetworkClientApi> networkClientApiProvider;

  private ChatModule_ProvideOkHttpClientFactory(ChatModule module, Provider<NetworkClientApi> networkClientApiProvider) {
    this.module = module;
    this.networkClientApiProvider = networkClientApiProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, networkClientApiProvider.get());
  }

  public static ChatModule_ProvideOkHttpClientFactory create(ChatModule module, Provider<NetworkClientApi> networkClientApiProvider) {
    return new ChatModule_ProvideOkHttpClientFactory(module, networkClientApiProvider);
  }

  public static OkHttpClient provideOkHttpClient(ChatModule module, NetworkClientApi networkClientApi) {
    // checkNotNullFromProvides turns a null client into a NullPointerException when it is
    // injected, rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(networkClientApi));
  }
}
