/*
 * Produces CreateServiceUseCaseImpl objects from a stored YardDataFeatureApi provider. create
 * captures the provider, and get resolves it and delegates to newInstance for construction.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class CreateServiceUseCaseImpl_Factory implements Factory<CreateServiceUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Kept private so instances come only from create.
   */
  private CreateServiceUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public CreateServiceUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  /**
   * Stores the provider without resolving it, so nothing is requested from it until get runs.
   */
  public static CreateServiceUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new CreateServiceUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static CreateServiceUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new CreateServiceUseCaseImpl(yardDataFeatureApi);
  }
}
