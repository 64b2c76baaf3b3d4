/*
 * Builds DeleteCameraServiceUseCaseImpl for Dagger. The YardDataFeatureApi provider captured by
 * create is resolved on every get, and the value goes to newInstance, which calls the use case
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.deletecameraservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class DeleteCameraServiceUseCaseImpl_Factory implements Factory<DeleteCameraServiceUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private DeleteCameraServiceUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public DeleteCameraServiceUseCaseImpl get() {
    // The provider is resolved here on each call, so a new use case is made each time.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static DeleteCameraServiceUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new DeleteCameraServiceUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Static, so a caller holding a YardDataFeatureApi can build the use case without a factory.
   */
  public static DeleteCameraServiceUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi) {
    return new DeleteCameraServiceUseCaseImpl(yardDataFeatureApi);
  }
}
