/*
 * Supplies SendCameraSensitivityUseCaseImpl objects from one YardDataFeatureApi provider. It has
 * the same shape as the matching getter factory in this package. create wraps the provider. Each
 * get() resolves it and forwards the value to newInstance, which calls the constructor and returns
 * a new object.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class SendCameraSensitivityUseCaseImpl_Factory implements Factory<SendCameraSensitivityUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private SendCameraSensitivityUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public SendCameraSensitivityUseCaseImpl get() {
    // Resolves the provider on every call, so no instance is cached between calls.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static SendCameraSensitivityUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new SendCameraSensitivityUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static SendCameraSensitivityUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new SendCameraSensitivityUseCaseImpl(yardDataFeatureApi);
  }
}
