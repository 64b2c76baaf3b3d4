/*
 * Sets up a PayOfferFragment by storing an AnalyticsApi provider on it: create wraps the provider
 * in an injector, and injectMembers hands that same provider to the static injectAnalytics.
 */
package net.calmelor.component.pay_offer_impl.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayOfferFragment_MembersInjector implements MembersInjector<PayOfferFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private PayOfferFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PayOfferFragment instance) {
    // Passes the provider object itself, not a resolved AnalyticsApi, so no AnalyticsApi is
    // fetched from it during injection.
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<PayOfferFragment> create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new PayOfferFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PayOfferFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
