/*
 * Supplies GetPointOfSalesUseCaseImpl objects from a single YardDataFeatureApi provider. create
 * keeps the provider in a factory. Each get() resolves it and forwards the value to newInstance,
 * which calls the constructor, so each call produces a new instance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetPointOfSalesUseCaseImpl_Factory implements Factory<GetPointOfSalesUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetPointOfSalesUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetPointOfSalesUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetPointOfSalesUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetPointOfSalesUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Bypasses providers entirely; the caller passes the dependency itself.
   */
  public static GetPointOfSalesUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetPointOfSalesUseCaseImpl(yardDataFeatureApi);
  }
}
