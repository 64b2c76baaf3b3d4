/*
 * Turns a provider of YardDataFeatureApi into CheckUpdateUseCaseImpl objects. create keeps the
 * provider, and get resolves it on every call before delegating to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class CheckUpdateUseCaseImpl_Factory implements Factory<CheckUpdateUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private CheckUpdateUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public CheckUpdateUseCaseImpl get() {
    // Nothing is cached here, so two get calls yield two distinct use case objects built through
    // newInstance.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static CheckUpdateUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new CheckUpdateUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static CheckUpdateUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new CheckUpdateUseCaseImpl(yardDataFeatureApi);
  }
}
