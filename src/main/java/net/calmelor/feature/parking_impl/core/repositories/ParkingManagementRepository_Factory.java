/*
 * Supplies ParkingManagementRepository objects to Dagger, each built from a ParkingManagementDao
 * that is read from the stored provider on every get call.
 */
package net.calmelor.feature.parking_impl.core.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao;

public final class ParkingManagementRepository_Factory implements Factory<ParkingManagementRepository> {
  private final Provider<ParkingManagementDao> parkingManagementDaoProvider;

  private ParkingManagementRepository_Factory(
      Provider<ParkingManagementDao> parkingManagementDaoProvider) {
    this.parkingManagementDaoProvider = parkingManagementDaoProvider;
  }

  @Override
  public ParkingManagementRepository get() {
    // A fresh repository is built on each call. The DAO instance it receives may or may not be
    // shared, depending on the provider.
    return newInstance(parkingManagementDaoProvider.get());
  }

  public static ParkingManagementRepository_Factory create(
      Provider<ParkingManagementDao> parkingManagementDaoProvider) {
    return new ParkingManagementRepository_Factory(parkingManagementDaoProvider);
  }

  /**
   * Builds the repository from a DAO the caller already holds, without going through the provider.
   */
  public static ParkingManagementRepository newInstance(
      ParkingManagementDao parkingManagementDao) {
    return new ParkingManagementRepository(parkingManagementDao);
  }
}
