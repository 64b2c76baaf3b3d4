/*
 * Supplies GetHomeCameraChargesUseCaseImpl objects to the dependency graph from one
 * YardDataFeatureApi provider. create wraps that provider in a factory. Each get() call then asks
 * the provider for a value and passes it to newInstance, which runs the constructor, so every
 * get() returns a new use case object.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetHomeCameraChargesUseCaseImpl_Factory implements Factory<GetHomeCameraChargesUseCaseImpl> {
  /**
   * Holds the provider itself rather than a resolved YardDataFeatureApi, so the lookup happens
   * again on each get() call.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetHomeCameraChargesUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetHomeCameraChargesUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetHomeCameraChargesUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetHomeCameraChargesUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetHomeCameraChargesUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetHomeCameraChargesUseCaseImpl(yardDataFeatureApi);
  }
}
