/*
 * Turns a Provider of AnalyticsApi into FavoritesEditorAnalyticsSettingsImpl objects. The provider
 * is stored at create time and only read inside get, which fetches one AnalyticsApi per call and
 * hands it to newInstance; whether that is the same AnalyticsApi each time depends on the
 * provider, not on this class.
 */
package net.calmelor.component.customization_impl.domain.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class FavoritesEditorAnalyticsSettingsImpl_Factory implements Factory<FavoritesEditorAnalyticsSettingsImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private FavoritesEditorAnalyticsSettingsImpl_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavoritesEditorAnalyticsSettingsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static FavoritesEditorAnalyticsSettingsImpl_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new FavoritesEditorAnalyticsSettingsImpl_Factory(analyticsProvider);
  }

  public static FavoritesEditorAnalyticsSettingsImpl newInstance(AnalyticsApi analytics) {
    return new FavoritesEditorAnalyticsSettingsImpl(analytics);
  }
}
