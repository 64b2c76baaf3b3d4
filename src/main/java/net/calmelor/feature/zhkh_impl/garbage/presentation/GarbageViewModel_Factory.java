/*
 * Supplies GarbageViewModel objects for Dagger. Every get() resolves the list use case at once,
 * but the analytics provider is handed over unresolved, so obtaining AnalyticsApi is left to the
 * view model.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealListUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class GarbageViewModel_Factory implements Factory<GarbageViewModel> {
  private final Provider<GetGarbageAppealListUseCase> getGarbageAppealListUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GarbageViewModel_Factory(
      Provider<GetGarbageAppealListUseCase> getGarbageAppealListUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getGarbageAppealListUseCaseProvider = getGarbageAppealListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GarbageViewModel get() {
    // analyticsProvider is passed as is, without get(). It is accepted where newInstance expects a
    // javax.inject.Provider, so the view model can call get() on it whenever it needs analytics.
    return newInstance(getGarbageAppealListUseCaseProvider.get(), analyticsProvider);
  }

  public static GarbageViewModel_Factory create(
      Provider<GetGarbageAppealListUseCase> getGarbageAppealListUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new GarbageViewModel_Factory(getGarbageAppealListUseCaseProvider, analyticsProvider);
  }

  public static GarbageViewModel newInstance(
      GetGarbageAppealListUseCase getGarbageAppealListUseCase,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new GarbageViewModel(getGarbageAppealListUseCase, analytics);
  }
}
