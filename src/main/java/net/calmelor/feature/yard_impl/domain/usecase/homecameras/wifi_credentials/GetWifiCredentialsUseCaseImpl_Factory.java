/*
 * Supplies GetWifiCredentialsUseCaseImpl instances to Dagger. create wraps a YardDataFeatureApi
 * provider, and each get call asks that provider for a value and hands it to newInstance, which
 * calls the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetWifiCredentialsUseCaseImpl_Factory implements Factory<GetWifiCredentialsUseCaseImpl> {
  /**
   * Queried once per get call, not at construction, so the dependency is resolved only when an
   * instance is requested.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetWifiCredentialsUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetWifiCredentialsUseCaseImpl get() {
    // Each call builds a new object, and the factory keeps no instance.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetWifiCredentialsUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetWifiCredentialsUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /** Proxies {@link GetWifiCredentialsUseCaseImpl#GetWifiCredentialsUseCaseImpl(YardDataFeatureApi)}. */
  public static GetWifiCredentialsUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetWifiCredentialsUseCaseImpl(yardDataFeatureApi);
  }
}
