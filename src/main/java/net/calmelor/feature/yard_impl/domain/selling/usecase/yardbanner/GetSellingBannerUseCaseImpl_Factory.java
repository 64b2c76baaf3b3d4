/*
 * Lets Dagger build GetSellingBannerUseCaseImpl around a YardDataFeatureApi. create keeps the
 * provider, and get() fetches the API from it and calls newInstance, which invokes the constructor
 * and so yields a new use case each time.
 */
package net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetSellingBannerUseCaseImpl_Factory implements Factory<GetSellingBannerUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetSellingBannerUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetSellingBannerUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetSellingBannerUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetSellingBannerUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Takes an already obtained API instead of a provider, so the use case can be built without
   * going through the factory.
   */
  public static GetSellingBannerUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetSellingBannerUseCaseImpl(yardDataFeatureApi);
  }
}
