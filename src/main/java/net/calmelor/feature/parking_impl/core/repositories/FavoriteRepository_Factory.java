/*
 * Supplies FavoriteRepository objects to Dagger from three providers: a FavoriteParkingDao, a
 * ParkingManagementDao and a ParkingApiClient. create stores them. Each get call reads all three,
 * in that order, and passes the results to newInstance, which calls the FavoriteRepository
 * constructor.
 */
package net.calmelor.feature.parking_impl.core.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao;
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteParkingDao> favoriteParkingDaoProvider;

  private final Provider<ParkingManagementDao> parkingManagementDaoProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  private FavoriteRepository_Factory(
      Provider<FavoriteParkingDao> favoriteParkingDaoProvider,
      Provider<ParkingManagementDao> parkingManagementDaoProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    this.favoriteParkingDaoProvider = favoriteParkingDaoProvider;
    this.parkingManagementDaoProvider = parkingManagementDaoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Builds a new repository on every call. The two DAO arguments have different types, so
    // passing them in the wrong order would not compile, and the constructor order here is
    // favorite DAO, management DAO, then client.
    return newInstance(favoriteParkingDaoProvider.get(), parkingManagementDaoProvider.get(), apiClientProvider.get());
  }

  /**
   * Only public way to make the factory, because its constructor is private. The providers are
   * stored as given, and none is read until get runs.
   */
  public static FavoriteRepository_Factory create(
      Provider<FavoriteParkingDao> favoriteParkingDaoProvider,
      Provider<ParkingManagementDao> parkingManagementDaoProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    return new FavoriteRepository_Factory(favoriteParkingDaoProvider, parkingManagementDaoProvider, apiClientProvider);
  }

  /**
   * Direct construction path that bypasses the providers. The arguments are passed straight to the
   * constructor in the same order.
   */
  public static FavoriteRepository newInstance(FavoriteParkingDao favoriteParkingDao,
      ParkingManagementDao parkingManagementDao, ParkingApiClient apiClient) {
    return new FavoriteRepository(favoriteParkingDao, parkingManagementDao, apiClient);
  }
}
