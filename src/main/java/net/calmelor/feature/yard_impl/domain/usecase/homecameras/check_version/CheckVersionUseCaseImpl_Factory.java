/*
 * Gives Dagger a way to build CheckVersionUseCaseImpl from a YardDataFeatureApi held behind a
 * provider. get resolves the provider and passes the value to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class CheckVersionUseCaseImpl_Factory implements Factory<CheckVersionUseCaseImpl> {
  /**
   * Resolved only when get runs, not when the factory is created.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private CheckVersionUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public CheckVersionUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static CheckVersionUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new CheckVersionUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static CheckVersionUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new CheckVersionUseCaseImpl(yardDataFeatureApi);
  }
}
