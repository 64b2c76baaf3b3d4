/*
 * Supplies YardListRepository objects to Dagger from a YardParkingDao provider and a
 * ParkingApiClient provider. create stores both. Each get call reads them, DAO first, and
 * newInstance passes the two values to the repository constructor.
 */
package net.calmelor.feature.parking_impl.core.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao;

public final class YardListRepository_Factory implements Factory<YardListRepository> {
  private final Provider<YardParkingDao> yardParkingDaoProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  private YardListRepository_Factory(Provider<YardParkingDao> yardParkingDaoProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    this.yardParkingDaoProvider = yardParkingDaoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public YardListRepository get() {
    // Both providers are read on every call and a new repository is returned each time. The
    // argument order matches the constructor's parameter order.
    return newInstance(yardParkingDaoProvider.get(), apiClientProvider.get());
  }

  public static YardListRepository_Factory create(Provider<YardParkingDao> yardParkingDaoProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    return new YardListRepository_Factory(yardParkingDaoProvider, apiClientProvider);
  }

  /**
   * Direct construction path that skips the providers, taking the DAO and client in the same order
   * the constructor uses.
   */
  public static YardListRepository newInstance(YardParkingDao yardParkingDao,
      ParkingApiClient apiClient) {
    return new YardListRepository(yardParkingDao, apiClient);
  }
}
