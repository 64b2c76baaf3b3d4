/*
 * Supplies ParkingListRepository objects to Dagger from a ParkingDao provider and a
 * ParkingApiClient provider. Each get call reads both, DAO first, and builds the repository
 * through newInstance.
 */
package net.calmelor.feature.parking_impl.core.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao;

public final class ParkingListRepository_Factory implements Factory<ParkingListRepository> {
  private final Provider<ParkingDao> parkingDaoProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  private ParkingListRepository_Factory(Provider<ParkingDao> parkingDaoProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    this.parkingDaoProvider = parkingDaoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ParkingListRepository get() {
    // A new repository per call. The DAO and client come from the providers, which decide whether
    // those instances are reused between calls.
    return newInstance(parkingDaoProvider.get(), apiClientProvider.get());
  }

  public static ParkingListRepository_Factory create(Provider<ParkingDao> parkingDaoProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    return new ParkingListRepository_Factory(parkingDaoProvider, apiClientProvider);
  }

  /**
   * Passes the given DAO and client straight to the constructor, without using any provider.
   */
  public static ParkingListRepository newInstance(ParkingDao parkingDao,
      ParkingApiClient apiClient) {
    return new ParkingListRepository(parkingDao, apiClient);
  }
}
