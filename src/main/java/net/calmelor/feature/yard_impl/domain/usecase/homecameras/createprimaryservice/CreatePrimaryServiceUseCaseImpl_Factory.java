/*
 * Wires CreatePrimaryServiceUseCaseImpl into Dagger by keeping a provider for its one dependency,
 * YardDataFeatureApi, and resolving it each time get is called. newInstance performs the actual
 * construction.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class CreatePrimaryServiceUseCaseImpl_Factory implements Factory<CreatePrimaryServiceUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private CreatePrimaryServiceUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public CreatePrimaryServiceUseCaseImpl get() {
    // Returns a fresh use case per call, and this class keeps no reference to what it returns.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static CreatePrimaryServiceUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new CreatePrimaryServiceUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static CreatePrimaryServiceUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new CreatePrimaryServiceUseCaseImpl(yardDataFeatureApi);
  }
}
