/*
 * Supplies RefreshHomeCamerasUseCaseImpl objects from one YardDataFeatureApi provider. create
 * wraps that provider in a factory. Each get() asks the provider for a value and sends it through
 * newInstance to the constructor, so repeated calls give distinct use case objects.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RefreshHomeCamerasUseCaseImpl_Factory implements Factory<RefreshHomeCamerasUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private RefreshHomeCamerasUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RefreshHomeCamerasUseCaseImpl get() {
    // The provider is consulted here and not at creation time, so whatever it returns at this
    // moment is what the new object receives.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RefreshHomeCamerasUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new RefreshHomeCamerasUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static RefreshHomeCamerasUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new RefreshHomeCamerasUseCaseImpl(yardDataFeatureApi);
  }
}
