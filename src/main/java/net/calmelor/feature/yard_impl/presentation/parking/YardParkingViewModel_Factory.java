/*
 * Builds YardParkingViewModel instances from three providers. create stores the providers; each
 * get() resolves the parking-info use case and the services-access scenario right away but
 * forwards the analytics provider unresolved, and newInstance passes the three to the constructor
 * in that order.
 */
package net.calmelor.feature.yard_impl.presentation.parking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring.GetParkingInfoWithMonitoringUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardParkingViewModel_Factory implements Factory<YardParkingViewModel> {
  private final Provider<GetParkingInfoWithMonitoringUseCase> parkingInfoProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private YardParkingViewModel_Factory(
      Provider<GetParkingInfoWithMonitoringUseCase> parkingInfoProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.parkingInfoProvider = parkingInfoProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new view model on every call. The analytics provider itself is passed rather than
   * its value, so AnalyticsApi is not obtained here and the view model decides when to call get()
   * on it.
   */
  @Override
  public YardParkingViewModel get() {
    return newInstance(parkingInfoProvider.get(), servicesAccessScenarioProvider.get(), analyticsProvider);
  }

  public static YardParkingViewModel_Factory create(Provider<GetParkingInfoWithMonitoringUseCase> parkingInfoProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new YardParkingViewModel_Factory(parkingInfoProvider, servicesAccessScenarioProvider, analyticsProvider);
  }

  /**
   * Takes a javax.inject.Provider for analytics; the dagger.internal.Provider held in the field is
   * accepted as a subtype. Argument order must match the YardParkingViewModel constructor.
   */
  public static YardParkingViewModel newInstance(
      GetParkingInfoWithMonitoringUseCase parkingInfo,
      YardServicesAccessScenario servicesAccessScenario,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new YardParkingViewModel(parkingInfo, servicesAccessScenario, analyticsProvider);
  }
}
