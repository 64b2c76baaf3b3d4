/*
 * Creates ParkingMapViewModel objects that take a ParkingListRepository and a FavoriteRepository,
 * in that constructor order. create stores one provider for each, get resolves both and builds a
 * new view model, and newInstance does the same from ready repositories.
 */
package net.calmelor.feature.parking_impl.ui.tabs.map;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;

public final class ParkingMapViewModel_Factory implements Factory<ParkingMapViewModel> {
  private final Provider<ParkingListRepository> parkingListRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private ParkingMapViewModel_Factory(
      Provider<ParkingListRepository> parkingListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.parkingListRepositoryProvider = parkingListRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the list repository is requested before the
   * favorites one; if the first get throws, the second provider is never asked and no view model
   * is made.
   */
  @Override
  public ParkingMapViewModel get() {
    return new ParkingMapViewModel(parkingListRepositoryProvider.get(), favoriteRepositoryProvider.get());
  }

  public static ParkingMapViewModel_Factory create(
      Provider<ParkingListRepository> parkingListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new ParkingMapViewModel_Factory(parkingListRepositoryProvider, favoriteRepositoryProvider);
  }

  public static ParkingMapViewModel newInstance(
      ParkingListRepository parkingListRepository, FavoriteRepository favoriteRepository) {
    return new ParkingMapViewModel(parkingListRepository, favoriteRepository);
  }
}
