/*
 * Builds DeleteKeyStateBuilderImpl objects from a ResourceProvider.Extension provider and an
 * AnalyticsApi provider. On each get(), the resource extension is resolved at once. The analytics
 * provider is passed on whole instead, so AnalyticsApi is fetched only when, and as often as, the
 * state builder asks for it.
 */
package net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DeleteKeyStateBuilderImpl_Factory implements Factory<DeleteKeyStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private DeleteKeyStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeleteKeyStateBuilderImpl get() {
    // Only resourceProvider is unwrapped here; analyticsProvider goes in as is. This compiles
    // because dagger.internal.Provider is a subtype of javax.inject.Provider, the type newInstance
    // expects.
    return newInstance(resourceProvider.get(), analyticsProvider);
  }

  public static DeleteKeyStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new DeleteKeyStateBuilderImpl_Factory(resourceProvider, analyticsProvider);
  }

  /**
   * Takes analytics as a javax.inject.Provider rather than a value, so direct callers must supply
   * a provider as well.
   */
  public static DeleteKeyStateBuilderImpl newInstance(ResourceProvider.Extension resourceProvider,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new DeleteKeyStateBuilderImpl(resourceProvider, analyticsProvider);
  }
}
