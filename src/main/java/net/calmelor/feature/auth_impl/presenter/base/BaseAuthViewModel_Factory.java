/*
 * Builds BaseAuthViewModel instances, giving each one the analytics provider itself rather than a
 * resolved AnalyticsApi, so the view model decides when, or whether, to resolve it.
 */
package net.calmelor.feature.auth_impl.presenter.base;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class BaseAuthViewModel_Factory implements Factory<BaseAuthViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private BaseAuthViewModel_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseAuthViewModel get() {
    // Returns a new view model on each call; no AnalyticsApi is fetched here.
    return newInstance(analyticsProvider);
  }

  public static BaseAuthViewModel_Factory create(Provider<AnalyticsApi> analyticsProvider) {
    return new BaseAuthViewModel_Factory(analyticsProvider);
  }

  public static BaseAuthViewModel newInstance(javax.inject.Provider<AnalyticsApi> analytics) {
    return new BaseAuthViewModel(analytics);
  }
}
