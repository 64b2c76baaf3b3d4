/*
 * Builds GetParkingInfoWithMonitoringUseCaseImpl objects for Dagger from two feature APIs, each
 * held as a provider that is resolved only when get() is called. create() wraps the providers
 * without resolving them. get() takes one value from each provider and hands both to
 * newInstance(). newInstance() calls the constructor directly, so code that already holds both
 * APIs can skip the providers.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_api.ParkingFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetParkingInfoWithMonitoringUseCaseImpl_Factory implements Factory<GetParkingInfoWithMonitoringUseCaseImpl> {
  /**
   * Resolved once per get() call, and its value goes first to the constructor.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<ParkingFeatureApi> parkingFeatureApiProvider;

  private GetParkingInfoWithMonitoringUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<ParkingFeatureApi> parkingFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.parkingFeatureApiProvider = parkingFeatureApiProvider;
  }

  @Override
  public GetParkingInfoWithMonitoringUseCaseImpl get() {
    // The yard data provider is asked before the parking provider, matching the constructor's
    // parameter order, and each call constructs a separate use case object.
    return newInstance(yardDataFeatureApiProvider.get(), parkingFeatureApiProvider.get());
  }

  public static GetParkingInfoWithMonitoringUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<ParkingFeatureApi> parkingFeatureApiProvider) {
    return new GetParkingInfoWithMonitoringUseCaseImpl_Factory(yardDataFeatureApiProvider, parkingFeatureApiProvider);
  }

  public static GetParkingInfoWithMonitoringUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi, ParkingFeatureApi parkingFeatureApi) {
    return new GetParkingInfoWithMonitoringUseCaseImpl(yardDataFeatureApi, parkingFeatureApi);
  }
}
