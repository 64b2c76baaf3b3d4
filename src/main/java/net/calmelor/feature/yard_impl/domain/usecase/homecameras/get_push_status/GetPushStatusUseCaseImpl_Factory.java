/*
 * Builds GetPushStatusUseCaseImpl objects whose only dependency is the yard data feature API.
 * Because the constructor is private, create is how the provider gets stored in a factory.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetPushStatusUseCaseImpl_Factory implements Factory<GetPushStatusUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetPushStatusUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetPushStatusUseCaseImpl get() {
    // Each call reads the provider again and returns a new use case, since nothing is cached here.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetPushStatusUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetPushStatusUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetPushStatusUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetPushStatusUseCaseImpl(yardDataFeatureApi);
  }
}
