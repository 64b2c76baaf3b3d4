/*
 * Sets the parkingFeatureApi field of an already constructed LogoutManager.
 * LogoutManager_Factory.get calls the static helper right after construction, and injectMembers
 * does the same for an instance built elsewhere.
 */
package net.calmelor.library.logout_impl.manager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.parking_api.ParkingFeatureApi;

public final class LogoutManager_MembersInjector implements MembersInjector<LogoutManager> {
  private final Provider<ParkingFeatureApi> parkingFeatureApiProvider;

  private LogoutManager_MembersInjector(Provider<ParkingFeatureApi> parkingFeatureApiProvider) {
    this.parkingFeatureApiProvider = parkingFeatureApiProvider;
  }

  public static MembersInjector<LogoutManager> create(
      Provider<ParkingFeatureApi> parkingFeatureApiProvider) {
    return new LogoutManager_MembersInjector(parkingFeatureApiProvider);
  }

  @Override
  public void injectMembers(LogoutManager instance) {
    injectParkingFeatureApi(instance, parkingFeatureApiProvider);
  }

  public static void injectParkingFeatureApi(LogoutManager instance,
      javax.inject.Provider<ParkingFeatureApi> parkingFeatureApi) {
    // Stores the provider, not a resolved value, so the manager calls get on it only when it needs
    // the parking API. The field must be writable from this package for this assignment to
    // compile.
    instance.parkingFeatureApi = parkingFeatureApi;
  }
}
