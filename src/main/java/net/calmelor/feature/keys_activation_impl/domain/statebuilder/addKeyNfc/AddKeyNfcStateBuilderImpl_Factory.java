/*
 * Supplies AddKeyNfcStateBuilderImpl instances to Dagger. get resolves the resource provider at
 * once but passes the analytics provider on unresolved, so the builder gets a handle and
 * AnalyticsApi is obtained only when that handle's get is called. Each call to get builds a new
 * builder.
 */
package net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AddKeyNfcStateBuilderImpl_Factory implements Factory<AddKeyNfcStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private AddKeyNfcStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddKeyNfcStateBuilderImpl get() {
    // analyticsProvider goes in as is, since a dagger.internal.Provider is accepted as a
    // javax.inject.Provider here.
    return newInstance(resourceProvider.get(), analyticsProvider);
  }

  public static AddKeyNfcStateBuilderImpl_Factory create(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new AddKeyNfcStateBuilderImpl_Factory(resourceProvider, analyticsProvider);
  }

  /**
   * Callers outside this factory must wrap their AnalyticsApi in a javax.inject.Provider to use
   * this method.
   */
  public static AddKeyNfcStateBuilderImpl newInstance(ResourceProvider.Extension resource,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new AddKeyNfcStateBuilderImpl(resource, analytics);
  }
}
