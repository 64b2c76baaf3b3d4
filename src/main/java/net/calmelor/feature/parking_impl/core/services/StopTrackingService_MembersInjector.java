/*
 * Sets the single database field of an already built StopTrackingService: injectMembers asks the
 * stored Provider for a ParkingDatabase and passes it to the static setter, which writes the field
 * directly.
 */
package net.calmelor.feature.parking_impl.core.services;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;

public final class StopTrackingService_MembersInjector implements MembersInjector<StopTrackingService> {
  private final Provider<ParkingDatabase> parkingDatabaseProvider;

  private StopTrackingService_MembersInjector(
      Provider<ParkingDatabase> parkingDatabaseProvider) {
    this.parkingDatabaseProvider = parkingDatabaseProvider;
  }

  @Override
  public void injectMembers(StopTrackingService instance) {
    injectParkingDatabase(instance, parkingDatabaseProvider.get());
  }

  public static MembersInjector<StopTrackingService> create(
      Provider<ParkingDatabase> parkingDatabaseProvider) {
    return new StopTrackingService_MembersInjector(parkingDatabaseProvider);
  }

  public static void injectParkingDatabase(StopTrackingService instance,
      ParkingDatabase parkingDatabase) {
    // The direct write needs parkingDatabase to be visible within this package; a later call
    // replaces the earlier value.
    instance.parkingDatabase = parkingDatabase;
  }
}
