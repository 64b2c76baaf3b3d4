/*
 * Supplies GetIntercomsUseCaseImpl instances to Dagger. create stores a YardDataFeatureApi
 * provider, and get resolves it and passes the value through newInstance to the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetIntercomsUseCaseImpl_Factory
    implements Factory<GetIntercomsUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Private, so factories are built only through create.
   */
  private GetIntercomsUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetIntercomsUseCaseImpl get() {
    // Nothing is cached here: each call resolves the provider again and builds a new use case.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetIntercomsUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetIntercomsUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Proxies {@link GetIntercomsUseCaseImpl#GetIntercomsUseCaseImpl(YardDataFeatureApi)}.
   */
  public static GetIntercomsUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi) {
    // Can be called directly when a YardDataFeatureApi is already in hand.
    return new GetIntercomsUseCaseImpl(yardDataFeatureApi);
  }
}
