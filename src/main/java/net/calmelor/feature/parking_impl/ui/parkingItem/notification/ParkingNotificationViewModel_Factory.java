/*
 * Builds ParkingNotificationViewModel instances. create keeps a ParkingListRepository provider,
 * and each get call takes a repository from it and passes it to newInstance, which calls the view
 * model's constructor. Callers that already hold a repository can call newInstance directly and
 * skip the provider.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;

public final class ParkingNotificationViewModel_Factory implements Factory<ParkingNotificationViewModel> {
  private final Provider<ParkingListRepository> parkingListRepositoryProvider;

  private ParkingNotificationViewModel_Factory(
      Provider<ParkingListRepository> parkingListRepositoryProvider) {
    this.parkingListRepositoryProvider = parkingListRepositoryProvider;
  }

  @Override
  public ParkingNotificationViewModel get() {
    // No instance is cached here, so every get returns a new view model.
    return newInstance(parkingListRepositoryProvider.get());
  }

  public static ParkingNotificationViewModel_Factory create(
      Provider<ParkingListRepository> parkingListRepositoryProvider) {
    return new ParkingNotificationViewModel_Factory(parkingListRepositoryProvider);
  }

  public static ParkingNotificationViewModel newInstance(
      ParkingListRepository parkingListRepository) {
    return new ParkingNotificationViewModel(parkingListRepository);
  }
}
