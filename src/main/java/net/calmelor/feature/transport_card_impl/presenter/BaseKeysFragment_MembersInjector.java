/*
 * Sets the analytics field of a BaseKeysFragment during member injection. It stores the provider
 * itself, not a resolved AnalyticsApi, so the fragment decides when, and how often, to call get.
 */
package net.calmelor.feature.transport_card_impl.presenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class BaseKeysFragment_MembersInjector implements MembersInjector<BaseKeysFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private BaseKeysFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseKeysFragment instance) {
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<BaseKeysFragment> create(Provider<AnalyticsApi> analyticsProvider) {
    return new BaseKeysFragment_MembersInjector(analyticsProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, so this injector's dagger.internal.Provider
   * field is accepted as is. The fragment's field must accept that type.
   */
  public static void injectAnalytics(BaseKeysFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
