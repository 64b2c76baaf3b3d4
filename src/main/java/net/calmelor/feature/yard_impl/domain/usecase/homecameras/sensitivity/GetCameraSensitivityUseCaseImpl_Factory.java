/*
 * Supplies GetCameraSensitivityUseCaseImpl objects from a single YardDataFeatureApi provider.
 * create keeps the provider in a factory. Each get() resolves the provider and passes the value to
 * newInstance, which calls the constructor, so each get() yields a fresh reader of sensitivity
 * data.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetCameraSensitivityUseCaseImpl_Factory implements Factory<GetCameraSensitivityUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetCameraSensitivityUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetCameraSensitivityUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetCameraSensitivityUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetCameraSensitivityUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Builds the object straight from a resolved dependency, without a provider.
   */
  public static GetCameraSensitivityUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetCameraSensitivityUseCaseImpl(yardDataFeatureApi);
  }
}
