/*
 * Supplies StartUpdateUseCaseImpl objects from a single YardDataFeatureApi provider. create wraps
 * the provider in a factory. Each get() call asks the provider for a value and hands it to
 * newInstance, which calls the constructor, so every call returns a new instance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class StartUpdateUseCaseImpl_Factory implements Factory<StartUpdateUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private StartUpdateUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public StartUpdateUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static StartUpdateUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new StartUpdateUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Callers that already hold a YardDataFeatureApi can construct the use case directly.
   */
  public static StartUpdateUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new StartUpdateUseCaseImpl(yardDataFeatureApi);
  }
}
