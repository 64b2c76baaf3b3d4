/*
 * Builds GetSleepModeUseCaseImpl objects from a single yard data feature API provider. create
 * wraps the provider, since the constructor is private.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_sleep_mode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetSleepModeUseCaseImpl_Factory implements Factory<GetSleepModeUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetSleepModeUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetSleepModeUseCaseImpl get() {
    // The factory stores no result, so each call reads the provider again and constructs a
    // separate use case.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetSleepModeUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetSleepModeUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetSleepModeUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetSleepModeUseCaseImpl(yardDataFeatureApi);
  }
}
