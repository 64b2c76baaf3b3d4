/*
 * Constructs RecommendedTariffsViewModel from two dependencies held as providers. The use case is
 * resolved inside get. The analytics provider is handed to the view model unresolved, so the view
 * model decides when, and whether, an AnalyticsApi instance is fetched.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class RecommendedTariffsViewModel_Factory implements Factory<RecommendedTariffsViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetTariffsUIWrappersUseCase> getTariffsUIWrappersUseCaseProvider;

  private RecommendedTariffsViewModel_Factory(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetTariffsUIWrappersUseCase> getTariffsUIWrappersUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;

    this.getTariffsUIWrappersUseCaseProvider = getTariffsUIWrappersUseCaseProvider;

  }

  @Override
  public RecommendedTariffsViewModel get() {
    // analyticsProvider is passed without calling get. This compiles because
    // dagger.internal.Provider is a javax.inject.Provider, the parameter type newInstance expects
    // for analytics.
    return newInstance(analyticsProvider, getTariffsUIWrappersUseCaseProvider.get());
  }

  public static RecommendedTariffsViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetTariffsUIWrappersUseCase> getTariffsUIWrappersUseCaseProvider) {
    return new RecommendedTariffsViewModel_Factory(
        analyticsProvider, getTariffsUIWrappersUseCaseProvider);
  }

  public static RecommendedTariffsViewModel newInstance(
      javax.inject.Provider<AnalyticsApi> analytics,
      GetTariffsUIWrappersUseCase getTariffsUIWrappersUseCase) {
    return new RecommendedTariffsViewModel(analytics, getTariffsUIWrappersUseCase);
  }
}
