/*
 * Makes TrackStatusInfoUseCaseImpl objects that depend on AnalyticsApi and not on a repository.
 * The factory stores an AnalyticsApi Provider, and each get() resolves it and constructs a new use
 * case through newInstance.
 */
package net.calmelor.library.status_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class TrackStatusInfoUseCaseImpl_Factory implements Factory<TrackStatusInfoUseCaseImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private TrackStatusInfoUseCaseImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackStatusInfoUseCaseImpl get() {
    // Every call builds a new use case with whatever AnalyticsApi the provider returns for that
    // call.
    return newInstance(analyticsProvider.get());
  }

  public static TrackStatusInfoUseCaseImpl_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new TrackStatusInfoUseCaseImpl_Factory(analyticsProvider);
  }

  public static TrackStatusInfoUseCaseImpl newInstance(AnalyticsApi analytics) {
    return new TrackStatusInfoUseCaseImpl(analytics);
  }
}
