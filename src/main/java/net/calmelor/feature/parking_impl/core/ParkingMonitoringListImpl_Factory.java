/*
 * Supplies ParkingMonitoringListImpl objects to Dagger, each built around a MonitoringRepository
 * taken from the provider that create stores. get asks that provider for a value on every call and
 * hands it to newInstance, which runs the constructor.
 */
package net.calmelor.feature.parking_impl.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository;

public final class ParkingMonitoringListImpl_Factory implements Factory<ParkingMonitoringListImpl> {
  private final Provider<MonitoringRepository> monitoringRepositoryProvider;

  private ParkingMonitoringListImpl_Factory(
      Provider<MonitoringRepository> monitoringRepositoryProvider) {
    this.monitoringRepositoryProvider = monitoringRepositoryProvider;
  }

  @Override
  public ParkingMonitoringListImpl get() {
    // Makes a fresh ParkingMonitoringListImpl per call. The provider decides whether the
    // repository instance is reused.
    return newInstance(monitoringRepositoryProvider.get());
  }

  public static ParkingMonitoringListImpl_Factory create(
      Provider<MonitoringRepository> monitoringRepositoryProvider) {
    return new ParkingMonitoringListImpl_Factory(monitoringRepositoryProvider);
  }

  /**
   * Builds the object directly from a given repository and does not touch any provider.
   */
  public static ParkingMonitoringListImpl newInstance(MonitoringRepository monitoringRepository) {
    return new ParkingMonitoringListImpl(monitoringRepository);
  }
}
