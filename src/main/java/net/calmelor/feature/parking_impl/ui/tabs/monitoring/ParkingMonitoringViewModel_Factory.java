/*
 * Constructs ParkingMonitoringViewModel from four dependencies: a ParkingListRepository, a
 * MonitoringRepository, a UserSessionFeatureApi and a DeviceInfo. create captures one provider per
 * dependency, get resolves all four and passes them positionally, and newInstance skips the
 * providers when the caller already has the objects. get and newInstance pass the dependencies in
 * the same positional order.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ParkingMonitoringViewModel_Factory implements Factory<ParkingMonitoringViewModel> {
  private final Provider<ParkingListRepository> parkingListRepositoryProvider;

  private final Provider<MonitoringRepository> monitoringRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Kept private so instances come only from create; the four provider fields are final and never
   * reassigned.
   */
  private ParkingMonitoringViewModel_Factory(
      Provider<ParkingListRepository> parkingListRepositoryProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.parkingListRepositoryProvider = parkingListRepositoryProvider;
    this.monitoringRepositoryProvider = monitoringRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Resolves the providers left to right, list repository first and device info last; an exception
   * from any of them stops the later ones from being asked and no view model is made.
   */
  @Override
  public ParkingMonitoringViewModel get() {
    return new ParkingMonitoringViewModel(
        parkingListRepositoryProvider.get(),
        monitoringRepositoryProvider.get(),
        userSessionFeatureApiProvider.get(),
        deviceInfoProvider.get());
  }

  public static ParkingMonitoringViewModel_Factory create(
      Provider<ParkingListRepository> parkingListRepositoryProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ParkingMonitoringViewModel_Factory(parkingListRepositoryProvider, monitoringRepositoryProvider, userSessionFeatureApiProvider, deviceInfoProvider);
  }

  public static ParkingMonitoringViewModel newInstance(
      ParkingListRepository parkingListRepository, MonitoringRepository monitoringRepository,
      UserSessionFeatureApi userSessionFeatureApi, DeviceInfo deviceInfo) {
    return new ParkingMonitoringViewModel(parkingListRepository, monitoringRepository, userSessionFeatureApi, deviceInfo);
  }
}
