/*
 * Builds GetUpdateStatusUseCaseImpl objects from a provider of the yard data feature API. create
 * is the only way to get a factory, since the constructor is private.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetUpdateStatusUseCaseImpl_Factory implements Factory<GetUpdateStatusUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetUpdateStatusUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetUpdateStatusUseCaseImpl get() {
    // Each call asks the provider for a value and constructs a new use case, because the factory
    // holds no instance of its own.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetUpdateStatusUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetUpdateStatusUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetUpdateStatusUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetUpdateStatusUseCaseImpl(yardDataFeatureApi);
  }
}
