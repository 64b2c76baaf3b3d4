/*
 * Supplies MonitoringRepository objects to Dagger from three providers: a MonitoringApiService, a
 * ParkingManagementDao and a MonitoringDao. create stores the providers. Each get call pulls one
 * value from each provider, in that order, and newInstance passes them to the repository
 * constructor.
 */
package net.calmelor.feature.parking_impl.core.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.monitoring.MonitoringApiService;
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao;
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao;

public final class MonitoringRepository_Factory implements Factory<MonitoringRepository> {
  private final Provider<MonitoringApiService> apiServiceProvider;

  private final Provider<ParkingManagementDao> parkingManagementDaoProvider;

  private final Provider<MonitoringDao> monitoringDaoProvider;

  private MonitoringRepository_Factory(Provider<MonitoringApiService> apiServiceProvider,
      Provider<ParkingManagementDao> parkingManagementDaoProvider,
      Provider<MonitoringDao> monitoringDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.parkingManagementDaoProvider = parkingManagementDaoProvider;
    this.monitoringDaoProvider = monitoringDaoProvider;
  }

  @Override
  public MonitoringRepository get() {
    // All three providers are read on every call, so each call returns a new repository. The order
    // here, API service, then management DAO, then monitoring DAO, must match the constructor's
    // parameter order.
    return newInstance(apiServiceProvider.get(), parkingManagementDaoProvider.get(), monitoringDaoProvider.get());
  }

  /**
   * The factory's constructor is private, so this method is the only way to build one. The
   * providers are kept as references and not read here.
   */
  public static MonitoringRepository_Factory create(
      Provider<MonitoringApiService> apiServiceProvider,
      Provider<ParkingManagementDao> parkingManagementDaoProvider,
      Provider<MonitoringDao> monitoringDaoProvider) {
    return new MonitoringRepository_Factory(apiServiceProvider, parkingManagementDaoProvider, monitoringDaoProvider);
  }

  /**
   * Direct construction from ready instances, for callers that do not go through the providers.
   */
  public static MonitoringRepository newInstance(MonitoringApiService apiService,
      ParkingManagementDao parkingManagementDao, MonitoringDao monitoringDao) {
    return new MonitoringRepository(apiService, parkingManagementDao, monitoringDao);
  }
}
