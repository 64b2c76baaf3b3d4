/*
 * Supplies a HintApiService by calling HintModule's provideHintApiService with a NetworkClientApi
 * taken from a provider, in the same way the chat storage factory builds its service. On each
 * call, get resolves the provider and routes the result through the static method. Callers can
 * also use that method directly with their own module and client.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.api.HintApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class HintModule_ProvideHintApiServiceFactory implements Factory<HintApiService> {
  private final HintModule module;

  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private HintModule_ProvideHintApiServiceFactory(HintModule module,
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public HintApiService get() {
    return provideHintApiService(module, httpClientFactoryProvider.get());
  }

  public static HintModule_ProvideHintApiServiceFactory create(HintModule module,
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new HintModule_ProvideHintApiServiceFactory(module, httpClientFactoryProvider);
  }

  public static HintApiService provideHintApiService(HintModule instance,
      NetworkClientApi httpClientFactory) {
    // Throws a NullPointerException if the module returns null, so get never yields a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideHintApiService(httpClientFactory));
  }
}
