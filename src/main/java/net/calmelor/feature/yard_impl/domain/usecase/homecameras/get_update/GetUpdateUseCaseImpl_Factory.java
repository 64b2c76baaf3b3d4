/*
 * Builds GetUpdateUseCaseImpl objects that need only the yard data feature API. create wraps the
 * provider because the constructor is private.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetUpdateUseCaseImpl_Factory implements Factory<GetUpdateUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetUpdateUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetUpdateUseCaseImpl get() {
    // Nothing is cached here, so each call reads the provider again and returns a new
    // GetUpdateUseCaseImpl.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetUpdateUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetUpdateUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetUpdateUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetUpdateUseCaseImpl(yardDataFeatureApi);
  }
}
