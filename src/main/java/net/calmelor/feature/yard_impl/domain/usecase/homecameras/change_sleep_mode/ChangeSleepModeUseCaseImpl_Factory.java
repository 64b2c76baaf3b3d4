/*
 * Builds ChangeSleepModeUseCaseImpl objects for Dagger. It pulls a YardDataFeatureApi from a
 * stored provider and passes it to the use case constructor: create wraps the provider, get
 * resolves it, and newInstance does the construction.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class ChangeSleepModeUseCaseImpl_Factory implements Factory<ChangeSleepModeUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private ChangeSleepModeUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public ChangeSleepModeUseCaseImpl get() {
    // Each call resolves the provider again and builds a new use case, so this factory keeps no
    // instance of its own.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static ChangeSleepModeUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new ChangeSleepModeUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static ChangeSleepModeUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new ChangeSleepModeUseCaseImpl(yardDataFeatureApi);
  }
}
