/*
 * Supplies GetParkingInfoUseCaseImpl objects from a YardDataFeatureApi provider.
 * HasParkingUseCaseImpl consumes the resulting use case through its own provider.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetParkingInfoUseCaseImpl_Factory implements Factory<GetParkingInfoUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * The constructor is private, so factories are created only through create.
   */
  private GetParkingInfoUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetParkingInfoUseCaseImpl get() {
    // Each get resolves the data API again and builds a new parking-info use case, because nothing
    // is retained between calls.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetParkingInfoUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetParkingInfoUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetParkingInfoUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetParkingInfoUseCaseImpl(yardDataFeatureApi);
  }
}
