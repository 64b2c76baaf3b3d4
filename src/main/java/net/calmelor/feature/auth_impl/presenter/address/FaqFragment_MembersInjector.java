/*
 * Fills the analytics field of an existing FaqFragment for Dagger, handing it the stored
 * AnalyticsApi provider rather than an already resolved value.
 */
package net.calmelor.feature.auth_impl.presenter.address;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private FaqFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // The provider object itself is assigned, so the fragment gets AnalyticsApi only when it calls
    // get on the field later.
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<FaqFragment> create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new FaqFragment_MembersInjector(analyticsProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, which the stored Dagger provider can be
   * passed as, and the same provider object ends up in the fragment's field.
   */
  public static void injectAnalytics(FaqFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
