/*
 * Builds PlanningViewModelNew instances from a planning-info use case, an analytics provider and a
 * resource extension. get resolves the use case and the resource extension on every call but
 * passes the analytics provider itself, so the view model fetches an AnalyticsApi only when it
 * calls get on it. newInstance is the only call to the view model's constructor and keeps its
 * order: use case, analytics, resources.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetPlanningInfoUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PlanningViewModelNew_Factory implements Factory<PlanningViewModelNew> {
  private final Provider<GetPlanningInfoUseCase> getPlanningInfoUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private PlanningViewModelNew_Factory(
      Provider<GetPlanningInfoUseCase> getPlanningInfoUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.getPlanningInfoUseCaseProvider = getPlanningInfoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call constructs a fresh view model, while the same analytics provider object is shared by
   * every view model this factory builds.
   */
  @Override
  public PlanningViewModelNew get() {
    return newInstance(
        getPlanningInfoUseCaseProvider.get(), analyticsProvider, resourceProvider.get());
  }

  public static PlanningViewModelNew_Factory create(
      Provider<GetPlanningInfoUseCase> getPlanningInfoUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new PlanningViewModelNew_Factory(
        getPlanningInfoUseCaseProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Accepts the javax.inject type, which the stored dagger.internal.Provider satisfies, as the
   * call in get shows.
   */
  public static PlanningViewModelNew newInstance(
      GetPlanningInfoUseCase getPlanningInfoUseCase,
      javax.inject.Provider<AnalyticsApi> analytics,
      ResourceProvider.Extension resourceProvider) {
    return new PlanningViewModelNew(
        getPlanningInfoUseCase, analytics, resourceProvider);
  }
}
