/*
 * Builds ConnectTariffViewModel instances from an analytics provider and a tariff-connection
 * scenario provider. get makes a new view model on every call, while newInstance is the static
 * path for callers that already hold the dependencies.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.scenario.ConnectTariffScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ConnectTariffViewModel_Factory implements Factory<ConnectTariffViewModel> {

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ConnectTariffScenario> connectTariffScenarioProvider;

  private ConnectTariffViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<ConnectTariffScenario> connectTariffScenarioProvider) {
    this.analyticsProvider = analyticsProvider;
    this.connectTariffScenarioProvider = connectTariffScenarioProvider;
  }

  public static ConnectTariffViewModel_Factory create(Provider<AnalyticsApi> analytics,
      Provider<ConnectTariffScenario> connectTariffScenario) {
    return new ConnectTariffViewModel_Factory(analytics, connectTariffScenario);
  }

  @Override
  public ConnectTariffViewModel get() {
    // The scenario is resolved here, but the analytics provider itself is passed on, so
    // AnalyticsApi is only obtained when the view model asks for it; the field's Provider type
    // must be accepted where javax.inject.Provider is expected.
    return newInstance(analyticsProvider, connectTariffScenarioProvider.get());
  }

  public static ConnectTariffViewModel newInstance(javax.inject.Provider<AnalyticsApi> analytics,
      ConnectTariffScenario connectTariffScenario) {
    return new ConnectTariffViewModel(analytics, connectTariffScenario);
  }
}
