/*
 * Builds PointsOfSalesViewModel for Dagger. get() resolves the use-case provider to a value but
 * passes the analytics provider unresolved, so the view model decides when to fetch AnalyticsApi.
 * Each get() produces a new view model, and nothing is cached.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales.GetPointOfSalesUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PointsOfSalesViewModel_Factory implements Factory<PointsOfSalesViewModel> {
  private final Provider<GetPointOfSalesUseCase> getPointOfSalesUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private PointsOfSalesViewModel_Factory(
      Provider<GetPointOfSalesUseCase> getPointOfSalesUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getPointOfSalesUseCaseProvider = getPointOfSalesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointsOfSalesViewModel get() {
    // The use-case provider is queried before construction, so if it throws, no view model is
    // made. The same analytics provider object is handed to every view model this factory builds.
    return newInstance(getPointOfSalesUseCaseProvider.get(), analyticsProvider);
  }

  public static PointsOfSalesViewModel_Factory create(
      Provider<GetPointOfSalesUseCase> getPointOfSalesUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new PointsOfSalesViewModel_Factory(getPointOfSalesUseCaseProvider, analyticsProvider);
  }

  /**
   * Accepts any javax.inject.Provider for analytics, which lets callers build the view model
   * outside this factory.
   */
  public static PointsOfSalesViewModel newInstance(
      GetPointOfSalesUseCase getPointOfSalesUseCase,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new PointsOfSalesViewModel(getPointOfSalesUseCase, analytics);
  }
}
