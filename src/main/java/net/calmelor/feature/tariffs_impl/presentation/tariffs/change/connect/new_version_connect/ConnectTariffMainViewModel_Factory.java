/*
 * Creates ConnectTariffMainViewModel instances from four providers: analytics, the
 * tariff-connection scenario, a details UI builder and a services refresh interactor. create
 * captures the providers once. Each get then makes a fresh view model, resolving every dependency
 * except analytics at that moment. newInstance mirrors the constructor's parameter order, so the
 * argument lists in get and newInstance must stay aligned with it.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor;
import net.calmelor.feature.tariffs_impl.domain.scenario.ConnectTariffScenario;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder.DetailsTariffUiBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ConnectTariffMainViewModel_Factory implements Factory<ConnectTariffMainViewModel> {

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ConnectTariffScenario> connectTariffScenarioProvider;

  private final Provider<DetailsTariffUiBuilder> detailsTariffUiBuilderProvider;

  private final Provider<RefreshServicesInteractor> refreshServicesInteractorProvider;

  private ConnectTariffMainViewModel_Factory(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ConnectTariffScenario> connectTariffScenarioProvider,
      Provider<DetailsTariffUiBuilder> detailsTariffUiBuilderProvider,
      Provider<RefreshServicesInteractor> refreshServicesInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.connectTariffScenarioProvider = connectTariffScenarioProvider;
    this.detailsTariffUiBuilderProvider = detailsTariffUiBuilderProvider;
    this.refreshServicesInteractorProvider = refreshServicesInteractorProvider;
  }

  public static ConnectTariffMainViewModel_Factory create(Provider<AnalyticsApi> analytics,
      Provider<ConnectTariffScenario> connectTariffScenario,
      Provider<DetailsTariffUiBuilder> detailsTariffUiBuilder,
      Provider<RefreshServicesInteractor> refreshServicesInteractor) {
    return new ConnectTariffMainViewModel_Factory(analytics, connectTariffScenario, detailsTariffUiBuilder, refreshServicesInteractor);
  }

  @Override
  public ConnectTariffMainViewModel get() {
    // Three dependencies are resolved eagerly on each call, while analytics is handed over as a
    // provider so the view model can defer or repeat the lookup; two view models from one factory
    // share the builder or interactor only if their providers return the same object.
    return newInstance(analyticsProvider, connectTariffScenarioProvider.get(), detailsTariffUiBuilderProvider.get(), refreshServicesInteractorProvider.get());
  }

  /**
   * Analytics is typed as javax.inject.Provider here, unlike the other parameters, which arrive
   * already resolved.
   */
  public static ConnectTariffMainViewModel newInstance(javax.inject.Provider<AnalyticsApi> analytics,
      ConnectTariffScenario connectTariffScenario, DetailsTariffUiBuilder detailsTariffUiBuilder,
      RefreshServicesInteractor refreshServicesInteractor) {
    return new ConnectTariffMainViewModel(analytics, connectTariffScenario, detailsTariffUiBuilder, refreshServicesInteractor);
  }
}
