/*
 * Creates CheckHomeCameraUseCaseImpl objects on demand. The factory stores the YardDataFeatureApi
 * provider passed to create, and each get pulls a value from it and constructs the use case
 * through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class CheckHomeCameraUseCaseImpl_Factory implements Factory<CheckHomeCameraUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private CheckHomeCameraUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public CheckHomeCameraUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static CheckHomeCameraUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new CheckHomeCameraUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * The single spot in this class that invokes the constructor, shared by get and by callers that
   * pass the API directly.
   */
  public static CheckHomeCameraUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new CheckHomeCameraUseCaseImpl(yardDataFeatureApi);
  }
}
