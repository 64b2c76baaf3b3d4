/*
 * Supplies a TariffsApiService by resolving a NetworkClientApi and handing it to
 * TariffsModule.Companion.provideTariffsApiService. The constructor is private, so the factory is
 * built only through create. get delegates to the static method, which can also be called directly
 * by a caller that holds a client.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.api.TariffsApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class TariffsModule_Companion_ProvideTariffsApiServiceFactory implements Factory<TariffsApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private TariffsModule_Companion_ProvideTariffsApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TariffsApiService get() {
    // The client is fetched from its provider on every call, and this factory keeps no result.
    return provideTariffsApiService(httpClientProvider.get());
  }

  public static TariffsModule_Companion_ProvideTariffsApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new TariffsModule_Companion_ProvideTariffsApiServiceFactory(httpClientProvider);
  }

  public static TariffsApiService provideTariffsApiService(NetworkClientApi httpClient) {
    // A null result from the module method fails fast with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideTariffsApiService(httpClient));
  }
}
