/*
 * Sets the two injected fields of an already built GeoFollowParkingService: create keeps one
 * Dagger Provider per field, and injectMembers takes one value from each and passes it to the
 * matching static setter, which assigns the field directly.
 */
package net.calmelor.feature.parking_impl.core.services;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;

public final class GeoFollowParkingService_MembersInjector implements MembersInjector<GeoFollowParkingService> {
  private final Provider<ParkingApiClient> apiClientProvider;

  private final Provider<LocalNotificationSender> localNotificationSenderProvider;

  private GeoFollowParkingService_MembersInjector(Provider<ParkingApiClient> apiClientProvider,
      Provider<LocalNotificationSender> localNotificationSenderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.localNotificationSenderProvider = localNotificationSenderProvider;
  }

  @Override
  public void injectMembers(GeoFollowParkingService instance) {
    // Providers are asked on every call, so injecting the same service twice overwrites both
    // fields with whatever the providers hand out at that time.
    injectApiClient(instance, apiClientProvider.get());
    injectLocalNotificationSender(instance, localNotificationSenderProvider.get());
  }

  public static MembersInjector<GeoFollowParkingService> create(
      Provider<ParkingApiClient> apiClientProvider,
      Provider<LocalNotificationSender> localNotificationSenderProvider) {
    return new GeoFollowParkingService_MembersInjector(apiClientProvider, localNotificationSenderProvider);
  }

  public static void injectApiClient(GeoFollowParkingService instance,
      ParkingApiClient apiClient) {
    // A plain field write, so apiClient must not be private and this class must stay in the
    // service's package.
    instance.apiClient = apiClient;
  }

  public static void injectLocalNotificationSender(GeoFollowParkingService instance,
      LocalNotificationSender localNotificationSender) {
    instance.localNotificationSender = localNotificationSender;
  }
}
