/*
 * Builds a ChatStorageApiService through ChatStorageModule and feeds it a NetworkClientApi drawn
 * from a provider. The provider is resolved only inside get, so each get call asks the provider
 * again rather than reusing one client captured at creation. Callers that already hold both
 * arguments can use the static method and skip the factory.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class ChatStorageModule_ProvideChatStorageApiServiceFactory implements Factory<ChatStorageApiService> {
  private final ChatStorageModule module;

  private final Provider<NetworkClientApi> networkClientApiProvider;

  private ChatStorageModule_ProvideChatStorageApiServiceFactory(ChatStorageModule module,
      Provider<NetworkClientApi> networkClientApiProvider) {
    this.module = module;
    this.networkClientApiProvider = networkClientApiProvider;
  }

  @Override
  public ChatStorageApiService get() {
    return provideChatStorageApiService(module, networkClientApiProvider.get());
  }

  public static ChatStorageModule_ProvideChatStorageApiServiceFactory create(ChatStorageModule module,
      Provider<NetworkClientApi> networkClientApiProvider) {
    return new ChatStorageModule_ProvideChatStorageApiServiceFactory(module, networkClientApiProvider);
  }

  public static ChatStorageApiService provideChatStorageApiService(ChatStorageModule instance,
      NetworkClientApi networkClientApi) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatStorageApiService(networkClientApi));
  }
}
