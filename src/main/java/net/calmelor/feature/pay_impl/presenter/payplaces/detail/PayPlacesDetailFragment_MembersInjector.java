/*
 * Supplies a PayPlacesDetailFragment with its analytics dependency: create wraps a provider, and
 * injectMembers hands that provider itself, not a resolved AnalyticsApi, to the fragment's
 * analytics field, so the fragment decides when an instance is obtained.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayPlacesDetailFragment_MembersInjector implements MembersInjector<PayPlacesDetailFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private PayPlacesDetailFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PayPlacesDetailFragment instance) {
    // Because the provider is passed unresolved, no AnalyticsApi is built during injection itself.
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<PayPlacesDetailFragment> create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new PayPlacesDetailFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PayPlacesDetailFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
