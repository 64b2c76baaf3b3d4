/*
 * Builds ParkingFavoriteViewModel instances. create keeps a FavoriteRepository provider, and each
 * get call takes a repository from it and passes it to newInstance, which calls the constructor.
 * Callers that already hold a repository can use newInstance directly.
 */
package net.calmelor.feature.parking_impl.ui.tabs.favorite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository;

public final class ParkingFavoriteViewModel_Factory implements Factory<ParkingFavoriteViewModel> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private ParkingFavoriteViewModel_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public ParkingFavoriteViewModel get() {
    // Nothing is cached here, so each call produces a new view model.
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static ParkingFavoriteViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new ParkingFavoriteViewModel_Factory(favoriteRepositoryProvider);
  }

  public static ParkingFavoriteViewModel newInstance(FavoriteRepository favoriteRepository) {
    return new ParkingFavoriteViewModel(favoriteRepository);
  }
}
