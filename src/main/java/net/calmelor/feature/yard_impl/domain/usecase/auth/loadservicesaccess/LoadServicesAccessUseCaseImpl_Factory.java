/*
 * Builds LoadServicesAccessUseCaseImpl objects for Dagger: create wraps a Provider of
 * YardDataFeatureApi, and each get call pulls an API object from it and passes it to newInstance,
 * which runs the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class LoadServicesAccessUseCaseImpl_Factory implements Factory<LoadServicesAccessUseCaseImpl> {
  /**
   * The provider is queried on every get, not when the factory is built, so the API object is
   * resolved only when a use case is asked for.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private LoadServicesAccessUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public LoadServicesAccessUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static LoadServicesAccessUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new LoadServicesAccessUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static LoadServicesAccessUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new LoadServicesAccessUseCaseImpl(yardDataFeatureApi);
  }
}
