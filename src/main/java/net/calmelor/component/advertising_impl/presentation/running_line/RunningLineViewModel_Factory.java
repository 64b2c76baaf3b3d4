/*
 * Builds RunningLineViewModel from a SectionNavigator, analytics access and a
 * HideRunningLineUseCase. get resolves the navigator and the use case right away. It passes the
 * analytics provider itself, so the view model decides when, or whether, to ask it for an
 * AnalyticsApi.
 */
package net.calmelor.component.advertising_impl.presentation.running_line;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class RunningLineViewModel_Factory implements Factory<RunningLineViewModel> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<HideRunningLineUseCase> hideRunningLineUseCaseProvider;

  private RunningLineViewModel_Factory(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<HideRunningLineUseCase> hideRunningLineUseCaseProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.hideRunningLineUseCaseProvider = hideRunningLineUseCaseProvider;
  }

  @Override
  public RunningLineViewModel get() {
    // analyticsApiProvider is passed without get(). Because the call compiles, the
    // dagger.internal.Provider field is accepted where newInstance expects a
    // javax.inject.Provider, so the view model gets the very provider object this factory holds.
    return newInstance(sectionNavigatorProvider.get(), analyticsApiProvider, hideRunningLineUseCaseProvider.get());
  }

  public static RunningLineViewModel_Factory create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<HideRunningLineUseCase> hideRunningLineUseCaseProvider) {
    return new RunningLineViewModel_Factory(sectionNavigatorProvider, analyticsApiProvider, hideRunningLineUseCaseProvider);
  }

  /**
   * A caller that skips the factory must supply its own javax.inject.Provider for analytics, not a
   * resolved AnalyticsApi.
   */
  public static RunningLineViewModel newInstance(SectionNavigator sectionNavigator,
      javax.inject.Provider<AnalyticsApi> analyticsApiProvider,
      HideRunningLineUseCase hideRunningLineUseCase) {
    return new RunningLineViewModel(sectionNavigator, analyticsApiProvider, hideRunningLineUseCase);
  }
}
