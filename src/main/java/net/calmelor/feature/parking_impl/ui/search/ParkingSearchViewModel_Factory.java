/*
 * Builds ParkingSearchViewModel instances from two dependencies, a ParkingApiClient and a
 * ParkingScreenAnalytics. create keeps one provider for each, and get asks both providers and
 * passes the results to newInstance, which calls the two-argument constructor. newInstance can be
 * called directly when both objects are already at hand.
 */
package net.calmelor.feature.parking_impl.ui.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics;

public final class ParkingSearchViewModel_Factory implements Factory<ParkingSearchViewModel> {
  private final Provider<ParkingApiClient> apiClientProvider;

  private final Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider;

  private ParkingSearchViewModel_Factory(Provider<ParkingApiClient> apiClientProvider,
      Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.parkingScreenAnalyticsProvider = parkingScreenAnalyticsProvider;
  }

  @Override
  public ParkingSearchViewModel get() {
    // Java evaluates arguments left to right, so the API client provider is queried before the
    // analytics provider, in the same order as the constructor's parameters. A new view model is
    // returned on every call.
    return newInstance(apiClientProvider.get(), parkingScreenAnalyticsProvider.get());
  }

  public static ParkingSearchViewModel_Factory create(Provider<ParkingApiClient> apiClientProvider,
      Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
    return new ParkingSearchViewModel_Factory(apiClientProvider, parkingScreenAnalyticsProvider);
  }

  public static ParkingSearchViewModel newInstance(ParkingApiClient apiClient,
      ParkingScreenAnalytics parkingScreenAnalytics) {
    return new ParkingSearchViewModel(apiClient, parkingScreenAnalytics);
  }
}
