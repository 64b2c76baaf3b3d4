/*
 * Creates YardShareVideoApiService from a NetworkClientApi. get() takes the NetworkClientApi from
 * httpClientProvider and hands it to
 * YardShareVideoModule.Companion.provideYardShareVideoApiService. create and the static provision
 * method let a component either keep this factory or call the module directly.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_share_video_impl.api.YardShareVideoApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class YardShareVideoModule_Companion_ProvideYardShareVideoApiServiceFactory implements Factory<YardShareVideoApiService> {
  /**
   * Holds NetworkClientApi, the only input of the module method. It is resolved anew on every
   * get().
   */
  private final Provider<NetworkClientApi> httpClientProvider;

  private YardShareVideoModule_Companion_ProvideYardShareVideoApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public YardShareVideoApiService get() {
    return provideYardShareVideoApiService(httpClientProvider.get());
  }

  public static YardShareVideoModule_Companion_ProvideYardShareVideoApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new YardShareVideoModule_Companion_ProvideYardShareVideoApiServiceFactory(httpClientProvider);
  }

  /**
   * A null from the module method ends in NullPointerException instead of a null service being
   * returned.
   */
  public static YardShareVideoApiService provideYardShareVideoApiService(
      NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(YardShareVideoModule.Companion.provideYardShareVideoApiService(httpClient));
  }
}
