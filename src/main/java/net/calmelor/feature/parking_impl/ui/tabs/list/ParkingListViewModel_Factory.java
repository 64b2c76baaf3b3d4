/*
 * Builds ParkingListViewModel instances around a ParkingListRepository, either from a provider
 * stored by create or, through newInstance, from a repository the caller already holds.
 */
package net.calmelor.feature.parking_impl.ui.tabs.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;

public final class ParkingListViewModel_Factory implements Factory<ParkingListViewModel> {
  private final Provider<ParkingListRepository> parkingListRepositoryProvider;

  private ParkingListViewModel_Factory(
      Provider<ParkingListRepository> parkingListRepositoryProvider) {
    this.parkingListRepositoryProvider = parkingListRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call, so each call constructs a new view model;
   * whether the repository is shared between them follows the provider.
   */
  @Override
  public ParkingListViewModel get() {
    return new ParkingListViewModel(parkingListRepositoryProvider.get());
  }

  public static ParkingListViewModel_Factory create(
      Provider<ParkingListRepository> parkingListRepositoryProvider) {
    return new ParkingListViewModel_Factory(parkingListRepositoryProvider);
  }

  public static ParkingListViewModel newInstance(
      ParkingListRepository parkingListRepository) {
    return new ParkingListViewModel(parkingListRepository);
  }
}
