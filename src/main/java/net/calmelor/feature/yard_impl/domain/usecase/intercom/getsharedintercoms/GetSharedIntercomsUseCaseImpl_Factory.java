/*
 * Supplies GetSharedIntercomsUseCaseImpl instances through Dagger's Factory contract. The
 * constructor is private, so callers obtain the factory only through create, and each get builds a
 * fresh use case from whatever the provider returns.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetSharedIntercomsUseCaseImpl_Factory implements Factory<GetSharedIntercomsUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetSharedIntercomsUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetSharedIntercomsUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetSharedIntercomsUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetSharedIntercomsUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Called by get, and also usable directly when a YardDataFeatureApi is already at hand,
   * bypassing the provider.
   */
  public static GetSharedIntercomsUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetSharedIntercomsUseCaseImpl(yardDataFeatureApi);
  }
}
