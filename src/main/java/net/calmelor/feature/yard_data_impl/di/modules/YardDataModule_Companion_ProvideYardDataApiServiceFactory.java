/*
 * Supplies a YardApiService by passing the NetworkClientApi to
 * YardDataModule.Companion.provideYardDataApiService. Each get call resolves the provider and
 * routes the value through the static provide method, which throws NullPointerException on a null
 * result so consumers never receive null.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class YardDataModule_Companion_ProvideYardDataApiServiceFactory implements Factory<YardApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private YardDataModule_Companion_ProvideYardDataApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public YardApiService get() {
    // Nothing is cached, so every call runs the module method with a freshly resolved
    // NetworkClientApi.
    return provideYardDataApiService(httpClientProvider.get());
  }

  public static YardDataModule_Companion_ProvideYardDataApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new YardDataModule_Companion_ProvideYardDataApiServiceFactory(httpClientProvider);
  }

  public static YardApiService provideYardDataApiService(NetworkClientApi httpClient) {
    // checkNotNullFromProvides returns the value unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideYardDataApiService(httpClient));
  }
}
