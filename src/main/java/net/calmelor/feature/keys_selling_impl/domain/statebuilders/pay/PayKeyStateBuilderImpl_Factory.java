/*
 * Supplies PayKeyStateBuilderImpl objects and has the same two dependencies as the delete-key
 * state builder factory. get() resolves ResourceProvider.Extension immediately, but forwards the
 * AnalyticsApi provider unresolved, so the state builder decides when analytics is created or
 * fetched.
 */
package net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayKeyStateBuilderImpl_Factory implements Factory<PayKeyStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private PayKeyStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayKeyStateBuilderImpl get() {
    // analyticsProvider is deliberately not called here; passing the provider itself defers the
    // AnalyticsApi lookup to the built object.
    return newInstance(resourceProvider.get(), analyticsProvider);
  }

  public static PayKeyStateBuilderImpl_Factory create(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new PayKeyStateBuilderImpl_Factory(resourceProvider, analyticsProvider);
  }

  /**
   * The analytics argument is a javax.inject.Provider, so a direct caller passes a provider, not a
   * ready AnalyticsApi.
   */
  public static PayKeyStateBuilderImpl newInstance(ResourceProvider.Extension resourceProvider,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new PayKeyStateBuilderImpl(resourceProvider, analyticsProvider);
  }
}
