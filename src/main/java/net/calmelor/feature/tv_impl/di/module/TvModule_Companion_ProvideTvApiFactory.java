/*
 * Supplies a TvApi built from NetworkClientApi by TvModule.Companion.provideTvApi. Each get()
 * reads the client provider and calls the module method again, because this class caches nothing.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.api.TvApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class TvModule_Companion_ProvideTvApiFactory implements Factory<TvApi> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private TvModule_Companion_ProvideTvApiFactory(Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TvApi get() {
    return provideTvApi(httpClientProvider.get());
  }

  /**
   * Records the provider only. No network client is requested until get().
   */
  public static TvModule_Companion_ProvideTvApiFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new TvModule_Companion_ProvideTvApiFactory(httpClientProvider);
  }

  /**
   * The module result passes through checkNotNullFromProvides, so a null TvApi surfaces as a
   * NullPointerException here.
   */
  public static TvApi provideTvApi(NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideTvApi(httpClient));
  }
}
