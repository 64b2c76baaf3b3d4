/*
 * Builds the CinemaApiService for the cinema feature by asking the NetworkApi provider for its
 * instance and handing it to CinemaModule.Companion.provideCinemaApiService. create() wraps a
 * provider for use inside a component, while the static provideCinemaApiService lets a caller that
 * already holds a NetworkApi skip the factory.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.api.CinemaApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class CinemaModule_Companion_ProvideCinemaApiServiceFactory implements Factory<CinemaApiService> {
  private final Provider<NetworkApi> networkApiProvider;

  private CinemaModule_Companion_ProvideCinemaApiServiceFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public CinemaApiService get() {
    // The NetworkApi is resolved only when a service is requested, not when the factory is built.
    return provideCinemaApiService(networkApiProvider.get());
  }

  public static CinemaModule_Companion_ProvideCinemaApiServiceFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new CinemaModule_Companion_ProvideCinemaApiServiceFactory(networkApiProvider);
  }

  public static CinemaApiService provideCinemaApiService(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideCinemaApiService(networkApi));
  }
}
