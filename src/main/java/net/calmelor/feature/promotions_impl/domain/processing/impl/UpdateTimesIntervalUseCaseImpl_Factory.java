/*
 * Supplies UpdateTimesIntervalUseCaseImpl for Dagger from two providers, a
 * ProcessingConnectionRepository and an AnalyticsApi. create() stores both, and get() resolves
 * them and passes them to newInstance() in constructor order, repository first.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class UpdateTimesIntervalUseCaseImpl_Factory implements Factory<UpdateTimesIntervalUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  /**
   * The second dependency, held unresolved alongside the repository provider until get() runs.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private UpdateTimesIntervalUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public UpdateTimesIntervalUseCaseImpl get() {
    // Both providers are resolved on each call, repository then analytics, and a new use case is
    // built from the results.
    return newInstance(repositoryProvider.get(), analyticsApiProvider.get());
  }

  public static UpdateTimesIntervalUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new UpdateTimesIntervalUseCaseImpl_Factory(repositoryProvider, analyticsApiProvider);
  }

  /**
   * Direct construction for callers already holding both objects.
   */
  public static UpdateTimesIntervalUseCaseImpl newInstance(
      ProcessingConnectionRepository repository, AnalyticsApi analyticsApi) {
    return new UpdateTimesIntervalUseCaseImpl(repository, analyticsApi);
  }
}
