/*
 * Builds ParkingSettingsViewModel instances from a SettingsRepository and a
 * ParkingScreenAnalytics. create keeps one provider for each, and get takes a value from both and
 * passes them to newInstance, which runs the constructor. newInstance also serves callers that
 * already hold both dependencies.
 */
package net.calmelor.feature.parking_impl.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics;
import net.calmelor.feature.parking_impl.core.repositories.SettingsRepository;

public final class ParkingSettingsViewModel_Factory implements Factory<ParkingSettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider;

  private ParkingSettingsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.parkingScreenAnalyticsProvider = parkingScreenAnalyticsProvider;
  }

  @Override
  public ParkingSettingsViewModel get() {
    // Arguments are evaluated left to right, so the settings repository is fetched before the
    // analytics object, which matches the constructor's parameter order. Each call returns a new
    // view model.
    return newInstance(settingsRepositoryProvider.get(), parkingScreenAnalyticsProvider.get());
  }

  public static ParkingSettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
    // The providers are stored in the order they are given, and get relies on that order.
    return new ParkingSettingsViewModel_Factory(settingsRepositoryProvider, parkingScreenAnalyticsProvider);
  }

  public static ParkingSettingsViewModel newInstance(SettingsRepository settingsRepository,
      ParkingScreenAnalytics parkingScreenAnalytics) {
    return new ParkingSettingsViewModel(settingsRepository, parkingScreenAnalytics);
  }
}
