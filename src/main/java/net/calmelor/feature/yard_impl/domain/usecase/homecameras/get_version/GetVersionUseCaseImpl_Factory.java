/*
 * Builds GetVersionUseCaseImpl objects whose sole dependency is the yard data feature API. Because
 * the constructor is private, create stores the provider in a new factory.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetVersionUseCaseImpl_Factory implements Factory<GetVersionUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetVersionUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetVersionUseCaseImpl get() {
    // No result is kept between calls, so each call reads the provider and constructs another use
    // case.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetVersionUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetVersionUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetVersionUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetVersionUseCaseImpl(yardDataFeatureApi);
  }
}
