/*
 * Produces ParkingListMonitoringViewModel objects backed by a MonitoringRepository; create stores
 * the repository provider, get builds a fresh view model from it on each call, and newInstance
 * constructs one from a repository the caller supplies.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository;

public final class ParkingListMonitoringViewModel_Factory implements Factory<ParkingListMonitoringViewModel> {
  private final Provider<MonitoringRepository> monitoringRepositoryProvider;

  private ParkingListMonitoringViewModel_Factory(
      Provider<MonitoringRepository> monitoringRepositoryProvider) {
    this.monitoringRepositoryProvider = monitoringRepositoryProvider;
  }

  /**
   * No caching happens here: two get calls give two view models, which share a repository only if
   * the provider returns the same one.
   */
  @Override
  public ParkingListMonitoringViewModel get() {
    return new ParkingListMonitoringViewModel(monitoringRepositoryProvider.get());
  }

  public static ParkingListMonitoringViewModel_Factory create(
      Provider<MonitoringRepository> monitoringRepositoryProvider) {
    return new ParkingListMonitoringViewModel_Factory(monitoringRepositoryProvider);
  }

  public static ParkingListMonitoringViewModel newInstance(
      MonitoringRepository monitoringRepository) {
    return new ParkingListMonitoringViewModel(monitoringRepository);
  }
}
