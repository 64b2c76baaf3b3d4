/*
 * Creates SchedulerAnalyticsImpl and gives it the analytics provider itself, not a resolved
 * AnalyticsApi.
 */
package net.calmelor.component.scheduler_impl.data.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SchedulerAnalyticsImpl_Factory implements Factory<SchedulerAnalyticsImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private SchedulerAnalyticsImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SchedulerAnalyticsImpl get() {
    // The provider is passed without calling get(), so no AnalyticsApi is obtained while the
    // object is built. Resolving it is left to the object that receives the provider.
    return newInstance(analyticsProvider);
  }

  public static SchedulerAnalyticsImpl_Factory create(Provider<AnalyticsApi> analyticsProvider) {
    return new SchedulerAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * The field's dagger.internal.Provider is accepted here as a javax.inject.Provider, since the
   * call compiles only if that type is assignable.
   */
  public static SchedulerAnalyticsImpl newInstance(javax.inject.Provider<AnalyticsApi> analytics) {
    return new SchedulerAnalyticsImpl(analytics);
  }
}
