/*
 * Supplies ChangeCameraServiceUseCaseImpl objects to Dagger. create stores the provider of
 * YardDataFeatureApi, and each get resolves it and hands the result to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class ChangeCameraServiceUseCaseImpl_Factory implements Factory<ChangeCameraServiceUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private ChangeCameraServiceUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public ChangeCameraServiceUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static ChangeCameraServiceUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new ChangeCameraServiceUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Lets code that already holds the API build the use case without going through a provider.
   */
  public static ChangeCameraServiceUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new ChangeCameraServiceUseCaseImpl(yardDataFeatureApi);
  }
}
