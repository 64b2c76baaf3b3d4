/*
 * Builds GetHomeCameraChargeUseCaseImpl objects whose only dependency is the yard data feature
 * API. create wraps the provider because the constructor is private.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetHomeCameraChargeUseCaseImpl_Factory implements Factory<GetHomeCameraChargeUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetHomeCameraChargeUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetHomeCameraChargeUseCaseImpl get() {
    // Each call reads the provider again and constructs a new use case. newInstance does the same
    // construction for callers that already hold the API object.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetHomeCameraChargeUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetHomeCameraChargeUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetHomeCameraChargeUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetHomeCameraChargeUseCaseImpl(yardDataFeatureApi);
  }
}
