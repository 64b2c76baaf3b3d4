/*
 * Builds GetCameraServiceUseCaseImpl objects from one yard data feature API provider. The
 * constructor is private, so create is the only way to obtain this factory.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcameraservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetCameraServiceUseCaseImpl_Factory implements Factory<GetCameraServiceUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetCameraServiceUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetCameraServiceUseCaseImpl get() {
    // The factory holds no instance, so each call reads the provider again and hands the value to
    // newInstance for a separate use case.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetCameraServiceUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetCameraServiceUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetCameraServiceUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetCameraServiceUseCaseImpl(yardDataFeatureApi);
  }
}
