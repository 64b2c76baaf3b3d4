/*
 * Builds ParkingOnboardingViewModel instances. create keeps a ParkingScreenAnalytics provider, and
 * each get call takes an analytics object from it and hands it to newInstance, which runs the
 * constructor. newInstance can also be called on its own when the analytics object is already
 * available.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics;

public final class ParkingOnboardingViewModel_Factory implements Factory<ParkingOnboardingViewModel> {
  private final Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider;

  private ParkingOnboardingViewModel_Factory(
      Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
    this.parkingScreenAnalyticsProvider = parkingScreenAnalyticsProvider;
  }

  @Override
  public ParkingOnboardingViewModel get() {
    // Nothing is cached here, so each call yields a new view model built from whatever the
    // provider returns at that moment.
    return newInstance(parkingScreenAnalyticsProvider.get());
  }

  public static ParkingOnboardingViewModel_Factory create(
      Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
    return new ParkingOnboardingViewModel_Factory(parkingScreenAnalyticsProvider);
  }

  public static ParkingOnboardingViewModel newInstance(
      ParkingScreenAnalytics parkingScreenAnalytics) {
    return new ParkingOnboardingViewModel(parkingScreenAnalytics);
  }
}
