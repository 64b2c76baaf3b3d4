/*
 * Supplies GetIntercomsExcludeMainUseCaseImpl instances to Dagger. It resolves a
 * YardDataFeatureApi provider on every get and passes the result to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetIntercomsExcludeMainUseCaseImpl_Factory implements Factory<GetIntercomsExcludeMainUseCaseImpl> {
  /**
   * Set once through create and read on each get, never at construction.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetIntercomsExcludeMainUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetIntercomsExcludeMainUseCaseImpl get() {
    // Each call yields a distinct use case. Whether the YardDataFeatureApi inside it is shared
    // depends on the provider passed to create.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetIntercomsExcludeMainUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetIntercomsExcludeMainUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /** Proxies {@link GetIntercomsExcludeMainUseCaseImpl#GetIntercomsExcludeMainUseCaseImpl(YardDataFeatureApi)}. */
  public static GetIntercomsExcludeMainUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetIntercomsExcludeMainUseCaseImpl(yardDataFeatureApi);
  }
}
