/*
 * Builds FavoritesEditorAnalyticsMainImpl objects from an AnalyticsApi supplied by a Provider.
 * create wraps the provider once; each get call then asks the provider for an AnalyticsApi and
 * passes it to newInstance, so the factory itself caches nothing.
 */
package net.calmelor.component.customization_impl.domain.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class FavoritesEditorAnalyticsMainImpl_Factory implements Factory<FavoritesEditorAnalyticsMainImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private FavoritesEditorAnalyticsMainImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavoritesEditorAnalyticsMainImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static FavoritesEditorAnalyticsMainImpl_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new FavoritesEditorAnalyticsMainImpl_Factory(analyticsProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsApi build the object directly, skipping the
   * provider.
   */
  public static FavoritesEditorAnalyticsMainImpl newInstance(AnalyticsApi analytics) {
    return new FavoritesEditorAnalyticsMainImpl(analytics);
  }
}
