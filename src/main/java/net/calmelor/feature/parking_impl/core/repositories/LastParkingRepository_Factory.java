/*
 * Supplies LastParkingRepository objects to Dagger, each built from a ParkingDao read from the
 * stored provider on every get call.
 */
package net.calmelor.feature.parking_impl.core.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao;

public final class LastParkingRepository_Factory implements Factory<LastParkingRepository> {
  private final Provider<ParkingDao> parkingDaoProvider;

  private LastParkingRepository_Factory(Provider<ParkingDao> parkingDaoProvider) {
    this.parkingDaoProvider = parkingDaoProvider;
  }

  @Override
  public LastParkingRepository get() {
    // Each call makes a separate repository. Whether they share one DAO depends on the provider.
    return newInstance(parkingDaoProvider.get());
  }

  public static LastParkingRepository_Factory create(Provider<ParkingDao> parkingDaoProvider) {
    return new LastParkingRepository_Factory(parkingDaoProvider);
  }

  /**
   * Builds the repository from a DAO supplied by the caller, without using the provider.
   */
  public static LastParkingRepository newInstance(ParkingDao parkingDao) {
    return new LastParkingRepository(parkingDao);
  }
}
