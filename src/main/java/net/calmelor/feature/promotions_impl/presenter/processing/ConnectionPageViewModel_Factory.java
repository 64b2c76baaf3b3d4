/*
 * Builds ConnectionPageViewModel from a page-update use case, the tech support feature API and
 * analytics. The use case and the API are resolved on each get. Analytics is passed on as the
 * provider itself, so the view model decides when, and how often, to obtain an AnalyticsApi.
 */
package net.calmelor.feature.promotions_impl.presenter.processing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.processing.UpdateCurrentPageUseCase;
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ConnectionPageViewModel_Factory implements Factory<ConnectionPageViewModel> {
  private final Provider<UpdateCurrentPageUseCase> updateCurrentPageUseCaseProvider;

  private final Provider<TechSupportFeatureApi> techSupportFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private ConnectionPageViewModel_Factory(
      Provider<UpdateCurrentPageUseCase> updateCurrentPageUseCaseProvider,
      Provider<TechSupportFeatureApi> techSupportFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.updateCurrentPageUseCaseProvider = updateCurrentPageUseCaseProvider;
    this.techSupportFeatureApiProvider = techSupportFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConnectionPageViewModel get() {
    // analyticsProvider is passed without calling get, and this compiles only because the
    // dagger.internal.Provider is accepted where newInstance expects a javax.inject.Provider. The
    // analytics provider is not invoked during this call.
    return newInstance(updateCurrentPageUseCaseProvider.get(), techSupportFeatureApiProvider.get(), analyticsProvider);
  }

  public static ConnectionPageViewModel_Factory create(
      Provider<UpdateCurrentPageUseCase> updateCurrentPageUseCaseProvider,
      Provider<TechSupportFeatureApi> techSupportFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new ConnectionPageViewModel_Factory(updateCurrentPageUseCaseProvider, techSupportFeatureApiProvider, analyticsProvider);
  }

  /**
   * A direct construction path that takes a resolved use case and API but still needs a provider
   * for analytics, so a caller holding a ready AnalyticsApi must wrap it in a provider first.
   */
  public static ConnectionPageViewModel newInstance(UpdateCurrentPageUseCase updateCurrentPageUseCase,
      TechSupportFeatureApi techSupportFeatureApi, javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new ConnectionPageViewModel(updateCurrentPageUseCase, techSupportFeatureApi, analyticsProvider);
  }
}
