/*
 * Creates YardGrantAccessViewModel objects from a code-pages use case and analytics. get resolves
 * the use case right away and forwards the analytics provider itself, so newInstance takes the use
 * case first, then the provider.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.pages.code.GetCodePagesUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardGrantAccessViewModel_Factory implements Factory<YardGrantAccessViewModel> {
  private final Provider<GetCodePagesUseCase> pagesUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private YardGrantAccessViewModel_Factory(Provider<GetCodePagesUseCase> pagesUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.pagesUseCaseProvider = pagesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YardGrantAccessViewModel get() {
    // Each call makes a new view model; the use case is fetched again every time, and analytics
    // only when the view model asks for it.
    return newInstance(pagesUseCaseProvider.get(), analyticsProvider);
  }

  public static YardGrantAccessViewModel_Factory create(
      Provider<GetCodePagesUseCase> pagesUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new YardGrantAccessViewModel_Factory(pagesUseCaseProvider, analyticsProvider);
  }

  public static YardGrantAccessViewModel newInstance(GetCodePagesUseCase pagesUseCase,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new YardGrantAccessViewModel(pagesUseCase, analytics);
  }
}
