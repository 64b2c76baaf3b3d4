/*
 * Supplies a SokolApiService by passing the NetworkClientApi to
 * YardDataModule.Companion.provideSokolApiService. The provider field is resolved on each get
 * call, and the static provide method null-checks whatever the module returns before handing it
 * back.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.api.SokolApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class YardDataModule_Companion_ProvideSokolApiServiceFactory implements Factory<SokolApiService> {
  /**
   * Despite its name, this field holds a provider of NetworkClientApi, which get resolves and
   * passes to the module method.
   */
  private final Provider<NetworkClientApi> httpClientProvider;

  private YardDataModule_Companion_ProvideSokolApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SokolApiService get() {
    return provideSokolApiService(httpClientProvider.get());
  }

  public static YardDataModule_Companion_ProvideSokolApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new YardDataModule_Companion_ProvideSokolApiServiceFactory(httpClientProvider);
  }

  public static SokolApiService provideSokolApiService(NetworkClientApi httpClient) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideSokolApiService(httpClient));
  }
}
