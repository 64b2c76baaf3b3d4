/*
 * Supplies ParkingDataCleanerImpl objects to Dagger, each wrapping a ParkingDatabase read from the
 * stored provider when get is called.
 */
package net.calmelor.feature.parking_impl.core.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParkingDataCleanerImpl_Factory implements Factory<ParkingDataCleanerImpl> {
  private final Provider<ParkingDatabase> databaseProvider;

  private ParkingDataCleanerImpl_Factory(Provider<ParkingDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ParkingDataCleanerImpl get() {
    // The database is fetched on every call, not when the factory is created, so the provider is
    // not asked for a value until a cleaner is needed.
    return newInstance(databaseProvider.get());
  }

  public static ParkingDataCleanerImpl_Factory create(Provider<ParkingDatabase> databaseProvider) {
    return new ParkingDataCleanerImpl_Factory(databaseProvider);
  }

  public static ParkingDataCleanerImpl newInstance(ParkingDatabase database) {
    return new ParkingDataCleanerImpl(database);
  }
}
