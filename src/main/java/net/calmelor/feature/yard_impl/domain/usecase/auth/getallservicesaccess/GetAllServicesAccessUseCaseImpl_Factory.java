/*
 * Lets Dagger build GetAllServicesAccessUseCaseImpl with a YardDataFeatureApi. The provider passed
 * to create is held unresolved. get() reads it and calls newInstance, so each call returns a
 * separate use case object.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetAllServicesAccessUseCaseImpl_Factory implements Factory<GetAllServicesAccessUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetAllServicesAccessUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetAllServicesAccessUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetAllServicesAccessUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetAllServicesAccessUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Takes the API itself rather than a provider, so the use case can be built without a provider
   * in place.
   */
  public static GetAllServicesAccessUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi) {
    return new GetAllServicesAccessUseCaseImpl(yardDataFeatureApi);
  }
}
