/*
 * Supplies ParkingApiClient objects to Dagger by reading a ParkingApiService from the stored
 * provider on each get call and passing it to the client's constructor through newInstance.
 */
package net.calmelor.feature.parking_impl.core.api.parking;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParkingApiClient_Factory implements Factory<ParkingApiClient> {
  private final Provider<ParkingApiService> apiServiceProvider;

  private ParkingApiClient_Factory(Provider<ParkingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ParkingApiClient get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to obtain a factory.
   */
  public static ParkingApiClient_Factory create(Provider<ParkingApiService> apiServiceProvider) {
    return new ParkingApiClient_Factory(apiServiceProvider);
  }

  public static ParkingApiClient newInstance(ParkingApiService apiService) {
    return new ParkingApiClient(apiService);
  }
}
